/*
 * Reacts to the pick of a country row by building a fresh bottom sheet each time. It reads the row
 * from host.countries and stores the name in host.selectedCountry before the card listener is
 * created. It also copies the name into host.selectedCountryView.
 */
package listeners;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.codes.ISDActivity;

import app.callerid.ui.IsdGeocodeClickListener;
import app.callerid.ui.IndexCallback;

/**
 * Shows the picked country and its dial code in a bottom sheet, whose view card marks the country
 * on the map.
 */
public final class CountrySelectionListener implements IndexCallback {
    public final ISDActivity activity;

    public CountrySelectionListener(ISDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexSelected(int index) {
        final ISDActivity host = activity;
        final BottomSheetDialog sheet = new BottomSheetDialog(host, R.style.SheetDialog);
        sheet.setContentView(R.layout.dialog_codes);
        final TextView nameText = sheet.findViewById(R.id.tv_Name);
        // Selecting the view and allowing horizontal scrolling keep a long name on one line so
        // that it can scroll.
        nameText.setSelected(true);
        nameText.setHorizontallyScrolling(true);
        final TextView codeText = sheet.findViewById(R.id.tv_Code);
        final CardView viewCard = sheet.findViewById(R.id.cv_view);
        // An index outside countries throws IndexOutOfBoundsException here, before anything is
        // shown.
        host.selectedCountry = host.countries.get(index).name;
        nameText.setText(host.selectedCountry);
        codeText.setText(host.countries.get(index).code);
        viewCard.setOnClickListener(new IsdGeocodeClickListener(host, sheet));
        sheet.show();
        host.selectedCountryView.setText(host.selectedCountry);
    }
}
