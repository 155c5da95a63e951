/*
 * Handles the Call button of the contact detail dialog: it starts a phone call to the contact's
 * number through the adapter's context, or shows a toast when the contact has no number, and then
 * closes the dialog.
 */
package callerid.contact;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import models.ContactItem;

public final class CallButtonListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final ContactItem contact;
    public final Dialog dialog;

    public CallButtonListener(ContactListAdapter adapter, ContactItem contact, Dialog dialog) {
        this.adapter = adapter;
        this.contact = contact;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        // Any exception from starting the call is swallowed, so the dialog below is still
        // dismissed.
        try {
            if (contact.number != null) {
                Intent intent = new Intent("android.intent.action.CALL");
                intent.setData(Uri.parse("tel:" + contact.number));
                adapter.context.startActivity(intent);
            } else {
                Toast.makeText(adapter.context, "Unable to Get Number", Toast.LENGTH_LONG).show();
            }
        } catch (Exception unused) {
        }
        dialog.dismiss();
    }
}
