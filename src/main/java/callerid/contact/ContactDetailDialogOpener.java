/*
 * Opens a cancelable dialog with the name and number of the contact at a fixed list position, and
 * wires its Call and Message buttons to CallButtonListener and SmsButtonListener. Both get the
 * same dialog, so either one can close it.
 */
package callerid.contact;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import models.ContactItem;

public final class ContactDetailDialogOpener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final int position;

    public ContactDetailDialogOpener(ContactListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The contact is looked up at click time, not when the listener was made, so it reflects
        // whatever the adapter's list holds at that position now.
        ContactItem contact = adapter.contacts.get(position);
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.dialog_user);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        TextView nameText = (TextView) dialog.findViewById(R.id.name);
        TextView numberText = (TextView) dialog.findViewById(R.id.number);
        numberText.setText(contact.number);
        nameText.setText(contact.name);
        dialog.findViewById(R.id.cv_call).setOnClickListener(new CallButtonListener(adapter, contact, dialog));
        dialog.findViewById(R.id.cv_message).setOnClickListener(new SmsButtonListener(adapter, contact, dialog));
        dialog.show();
    }
}
