/*
 * Reacts to a city picked in the search dialog by showing a bottom sheet with that city's name and
 * code, and by copying the name into the screen's city label. index is used directly on
 * host.cities, so the dialog's list must be in the same order as cities.
 */
package app.callerid.ui;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.codes.STDActivity;

public final class StdCodeSelectListener implements IndexCallback {
    public final STDActivity activity;
    public StdCodeSelectListener(STDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexSelected(int index) {
       final STDActivity host = activity;
       final BottomSheetDialog dialog = new BottomSheetDialog(host, R.style.SheetDialog);
       dialog.setContentView(R.layout.dialog_codes);
       final TextView nameText = dialog.findViewById(R.id.tv_Name);
       // Being selected lets a marquee ellipsize set in the layout run, and horizontal scrolling
       // keeps a long name on one line.
       nameText.setSelected(true);
       nameText.setHorizontallyScrolling(true);
       nameText.requestLayout();
       final TextView codeText = dialog.findViewById(R.id.tv_Code);
       final  CardView viewCard = dialog.findViewById(R.id.cv_view);
       // host.selectedCity must be set before the card is tapped, because StdGeocodeClickListener looks up
       // that value.
       host.selectedCity =   host.cities.get(index).name;
       nameText.setText(host.cities.get(index).name);
       codeText.setText(host.cities.get(index).code);
       // A new listener is made for each sheet and tied to this dialog.
       viewCard.setOnClickListener(new StdGeocodeClickListener(host, dialog));
            dialog.show();
        host.cityNameText.setText(host.selectedCity);

    }

}
