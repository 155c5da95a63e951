/*
 * Backs out of a SearchableDialog one step at a time: an open search bar is closed first, and only
 * a second click dismisses the dialog.
 */
package app.callerid.ui;

import android.app.Dialog;
import android.view.View;

public final class SearchDialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final SearchableDialog owner;

    public SearchDialogCloseListener(SearchableDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (owner.searchToolbar.getVisibility() == View.VISIBLE) {
            owner.searchToolbar.setVisibility(View.GONE);
            owner.toolbar.setVisibility(View.VISIBLE);
            // Clearing the text fires the dialog's TextWatcher, which rebuilds the adapter over
            // the full list.
            owner.searchField.setText("");
        } else {
            dialog.dismiss();
        }
    }
}
