/*
 * Binds each PostOfficeDetail to a detail card by copying thirteen string fields into the matching
 * TextViews of the item_post_office_detail layout. The list is read on every call, so the count
 * and rows follow whatever the caller's list holds when the view refreshes. Recycled rows have
 * every field rewritten, so no text carries over from a previous item.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import java.util.ArrayList;

import models.PostOfficeDetail;

/**
 * One card per post office with all its fields. The row layout routes taps on the office, PIN,
 * district, state and telephone to PinDetailActivity.onClickText, so rows are inflated with the
 * activity as context.
 */
public class PostOfficeDetailAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<PostOfficeDetail> items;

    public PostOfficeDetailAdapter(Context context, ArrayList<PostOfficeDetail> items) {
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
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; a recycled row keeps its views and every field is
        // overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_post_office_detail, parent, false);
        }
        PostOfficeDetail item = items.get(position);
        setText(convertView, R.id.textViewName, item.officeName);
        setText(convertView, R.id.textViewPincode, item.pincode);
        setText(convertView, R.id.textViewDistrict, item.districtName);
        setText(convertView, R.id.textViewState, item.stateName);
        setText(convertView, R.id.textViewType, item.officeType);
        setText(convertView, R.id.textViewDelivery, item.deliveryStatus);
        setText(convertView, R.id.textViewDivision, item.divisionName);
        setText(convertView, R.id.textViewRegion, item.regionName);
        setText(convertView, R.id.textViewCircle, item.circleName);
        setText(convertView, R.id.textViewTaluk, item.taluk);
        setText(convertView, R.id.telephone, item.telephone);
        setText(convertView, R.id.textViewSubOffice, item.relatedSubOffice);
        setText(convertView, R.id.textViewHeadOffice, item.relatedHeadOffice);
        return convertView;
    }

    /**
     * Every id passed must exist in the row and be a TextView; a missing id makes findViewById
     * return null and this line throws NullPointerException.
     */
    private static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
