package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import java.util.ArrayList;

import data.District;

/**
 * Rows of the district list: one district name each. Keeps the caller's list, so adding to it
 * and notifying shows the new rows.
 */
public class DistrictAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<District> districts;

    public DistrictAdapter(Context context, ArrayList<District> districts) {
        this.context = context;
        this.districts = districts;
    }

    @Override
    public int getCount() {
        return districts.size();
    }

    @Override
    public Object getItem(int position) {
        return districts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_pin_list, parent, false);
        ((TextView) row.findViewById(R.id.textViewName)).setText(districts.get(position).name);
        return row;
    }
}
