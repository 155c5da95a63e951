/*
 * List adapter for contacts: it keeps the shown list plus a full copy made at construction, builds
 * each row from the contact's name and number, and narrows the shown list by a search text. Rows
 * open a detail dialog through ContactDetailDialogOpener, which reads the adapter's context and
 * shown list, so both fields must stay set.
 */
package callerid.contact;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.bralevex.world.callerid.R;

import java.util.ArrayList;
import java.util.List;

import models.ContactItem;

public class ContactListAdapter extends BaseAdapter {
    /**
     * Snapshot of every contact given to the constructor; filter reads from it, so entries removed
     * from contacts can come back.
     */
    public ArrayList<ContactItem> allContacts = new ArrayList<>();
    /**
     * Holds the list passed in, not a copy, so filter also changes the caller's list.
     */
    public List<ContactItem> contacts;
    public Context context;

    public ContactListAdapter(List<ContactItem> list, Context context) {
        this.contacts = list;
        this.context = context;
        this.allContacts.addAll(list);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.contacts.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // The row position serves as the id, so ids change when filtering reorders or removes
        // rows.
        return position;
    }

    @Override // android.widget.Adapter
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint({"InflateParams", "UseCompatLoadingForDrawables"})
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // A recycled row is reused; only a null convertView inflates a new row, and that row is
        // not attached to parent.
        if (rowView == null) {
            rowView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_contact_list, null);
        }
        TextView name = (TextView) rowView.findViewById(R.id.name);
        RelativeLayout contactRow = (RelativeLayout) rowView.findViewById(R.id.rel_contact);
        TextView number = (TextView) rowView.findViewById(R.id.no);
        CircularImageView profileImage = (CircularImageView) rowView.findViewById(R.id.pic);
        ContactItem contact = this.contacts.get(position);
        String name2 = contact.name;
        String num = contact.number;
        name.setText(name2);
        number.setText(num);
        // A new click listener is made on every bind, so a recycled row always points at its
        // current position.
        contactRow.setOnClickListener(new ContactDetailDialogOpener(this, position));

        rowView.setTag(contact);
        return rowView;
    }

    /**
     * Keeps in contacts only the entries of allContacts whose name or number contains text,
     * ignoring case; empty text brings back every contact.
     */
    public void filter(String text) {
        String query = text.toLowerCase();
        contacts.clear();
        for (ContactItem item : allContacts) {
            if (query.isEmpty() || (item.name != null && item.name.toLowerCase().contains(query))
                    || (item.number != null && item.number.contains(query))) {
                contacts.add(item);
            }
        }
        notifyDataSetChanged();
    }
}
