/*
 * Handles two clicks chosen by kind: with 0 it opens the search bar of a SearchableDialog, and
 * with any other value it opens the contact editor for a SearchUserActivity. The target is cast
 * inside onClick(), so kind must match the object passed in.
 */
package app.callerid.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bralevex.world.callerid.mobilenumber.SearchUserActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public SearchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final SearchableDialog host = (SearchableDialog) target;
                // Focus goes to the field first because showSoftInput targets the view it is
                // given, and the keyboard only appears for a focused view.
                host.searchField.requestFocus();
                final InputMethodManager inputManager = (InputMethodManager) host.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(host.searchField, InputMethodManager.SHOW_IMPLICIT);
                // Mirrors CallClickListener kind 0, which swaps these two toolbars back.
                host.toolbar.setVisibility(View.GONE);
                host.searchToolbar.setVisibility(View.VISIBLE);
            } break;
            default: {
                final SearchUserActivity host = (SearchUserActivity) target;
                // Opens the system contact editor prefilled with nameToSave as the name and
                // formattedNumber as the phone.
                final Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.NAME, host.nameToSave);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, host.formattedNumber);
                host.startActivity(intent);
            } break;
        }
    }
}
