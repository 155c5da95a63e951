package m7;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import java.util.ArrayList;

import n7.PostOffice;

/**
 * One text row per post office, in list order: its name ("Office - PIN").
 */
public class PostOfficeAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<PostOffice> items;

    public PostOfficeAdapter(Context context, ArrayList<PostOffice> items) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pin_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.textViewName)).setText(items.get(position).name);
        return convertView;
    }
}
