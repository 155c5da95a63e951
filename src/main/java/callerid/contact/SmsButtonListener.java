/*
 * Handles the Message button of the contact detail dialog: it opens a messaging app with the
 * contact's number as the address and closes the dialog afterwards.
 */
package callerid.contact;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import models.ContactItem;

public final class SmsButtonListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final ContactItem contact;
    public final Dialog dialog;

    public SmsButtonListener(ContactListAdapter adapter, ContactItem contact, Dialog dialog) {
        this.adapter = adapter;
        this.contact = contact;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Objects.requireNonNull(adapter);
        try {
            Context context = adapter.context;
            String number = contact.number;
            // The MIME type plus the "address" extra pass the recipient. If no app handles the
            // intent, startActivity throws ActivityNotFoundException and a toast is shown instead.
            Intent smsIntent = new Intent("android.intent.action.VIEW").setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", number);
            context.startActivity(smsIntent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(adapter.context, "Can't find SMS app in your device", Toast.LENGTH_SHORT).show();
        }
        // Runs after both the success path and the caught case, so the dialog closes even when no
        // app was found.
        dialog.dismiss();
    }
}
