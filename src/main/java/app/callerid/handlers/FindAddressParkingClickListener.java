/*
 * Runs one of two click actions, picked by kind. Kind 0 sets the address-finding map to normal
 * type and hides its options panel. Any other kind dismisses the parking screen's add dialog.
 * onClick casts the stored activity to the type its kind implies, so the two constructor arguments
 * must agree.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.view.View;

import com.bralevex.world.callerid.activities.FindAddressActivity;
import com.bralevex.world.callerid.parking.ParkingActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class FindAddressParkingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            ((ParkingActivity) this.target).addDialog.dismiss();
        } else {
            FindAddressActivity activity = (FindAddressActivity) this.target;
            activity.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            activity.optionLayout.setVisibility(View.GONE);
        }
    }

    public FindAddressParkingClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}
