/*
 * Feeds a list view one row per District, showing each item's text in the shared pin-list row
 * layout.
 */
package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.bralevex.world.callerid.R;

import java.util.ArrayList;

import data.District;

/**
 * Rows of the district list: one district name each. Keeps the caller's list, so adding to it
 * and notifying shows the new rows.
 */
public class DistrictAdapter extends ArrayAdapter<District> {
    public DistrictAdapter(Context context, ArrayList<District> districts) {
        // ArrayAdapter fills textViewName with each District's toString(), so that method decides
        // the row text.
        super(context, R.layout.item_pin_list, R.id.textViewName, districts);
    }
}
