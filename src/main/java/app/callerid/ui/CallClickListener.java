/*
 * Handles two unrelated clicks chosen by kind: with 0 it closes the search bar of a
 * SearchableDialog, and with any other value it dials the number held by a SearchUserActivity. The
 * target is stored untyped and cast in onClick(), so the caller must keep kind and target paired.
 */
package app.callerid.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bralevex.world.callerid.mobilenumber.SearchUserActivity;

public final class CallClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public CallClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final SearchableDialog host = (SearchableDialog) target;
                // The keyboard is hidden through the focused view's window token, so with nothing
                // focused there is no token and this step is skipped.
                if (host.activity.getCurrentFocus() != null) {
                    final InputMethodManager mgr = (InputMethodManager) host.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (mgr != null) {
                        mgr.hideSoftInputFromWindow(host.activity.getCurrentFocus().getWindowToken(), 0);
                    }
                }
                // Reverses SearchClickListener kind 0: the plain title toolbar returns and the
                // search bar goes away, while the search text is left as typed.
                host.searchToolbar.setVisibility(View.GONE);
                host.toolbar.setVisibility(View.VISIBLE);
            } break;
            default: {
               final SearchUserActivity host = (SearchUserActivity) target;
                try {
                    // A null formattedNumber shows a toast instead of calling. ACTION_CALL dials
                    // directly and needs the CALL_PHONE permission. Any exception from starting it
                    // ends the click with nothing further.
                    if(host.formattedNumber != null) {
                        Uri telUri = Uri.parse("tel:" + host.formattedNumber);
                        Intent callIntent = new Intent(Intent.ACTION_CALL, telUri);
                        host.startActivity(callIntent);
                    } else {
                        Toast.makeText(host.getApplicationContext(), "Unable to Get Number", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }

            } break;
        }
    }
    }
