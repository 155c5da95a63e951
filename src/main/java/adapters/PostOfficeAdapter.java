/*
 * Feeds a list view one text row per PostOffice, reusing the shared pin-list row layout.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.bralevex.world.callerid.R;

import java.util.ArrayList;

import models.PostOffice;

/**
 * One text row per post office, in list order: its name ("Office - PIN").
 */
public class PostOfficeAdapter extends ArrayAdapter<PostOffice> {
    public PostOfficeAdapter(Context context, ArrayList<PostOffice> items) {
        // The row text comes from PostOffice.toString(), which ArrayAdapter writes into
        // textViewName.
        super(context, R.layout.item_pin_list, R.id.textViewName, items);
    }
}
