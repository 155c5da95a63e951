/*
 * Shows a list of strings in a caller-chosen row layout, one string per row in its textViewName
 * view. The fields are public and read on every call, so the owner can replace the layout or the
 * list between refreshes.
 */
package app.callerid.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import java.util.List;

/**
 * Rows of the searchable picker: one name each, in R.id.textViewName. Reads items on every
 * call, so assigning a filtered list and notifying redraws the rows.
 */
public class PinListAdapter extends BaseAdapter {
    public Activity activity;
    public int layout;
    public List<String> items;

    public PinListAdapter(Activity activity, int layout, List<String> items) {
        this.activity = activity;
        this.layout = layout;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a null convertView inflates a new one with the
        // activity's inflater.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(layout, parent, false);
        // The layout must contain a TextView with id textViewName, or setText below throws
        // NullPointerException.
        TextView name = row.findViewById(R.id.textViewName);
        name.setText(items.get(position));
        return row;
    }
}
