/*
 * Turns a tapped row back into its index in the full list before reporting it, because after
 * filtering the row position no longer matches that index.
 */
package app.callerid.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

public final class SearchableItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchableDialog owner;
    public final Dialog dialog;

    public SearchableItemClickListener(SearchableDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final TextView nameText = view.findViewById(R.id.textViewName);
        // Matching is by row text, ignoring case, and the loop does not stop at the first match,
        // so with duplicates the last match wins.
        for (int i = 0; i < owner.items.size(); i++) {
            if (nameText.getText().toString().equalsIgnoreCase(owner.items.get(i))) {
                owner.selectedIndex = i;
            }
        }
        try {
            owner.selectionListener.onIndexSelected(owner.selectedIndex);
        } catch (Exception e) {
            Log.e("SearchableDialog", e.getMessage());
        }
        // The dialog is dismissed after the callback returns or after its exception is logged.
        dialog.dismiss();
    }
}
