package adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.bralevex.world.callerid.R;

import java.util.ArrayList;

import models.StateItem;

/**
 * One text row per state, in list order: its name ("Name (SN)").
 */
public class StatesAdapter extends ArrayAdapter<StateItem> {
    public StatesAdapter(Context context, ArrayList<StateItem> items) {
        super(context, R.layout.item_pin_list, R.id.textViewName, items);
    }
}
