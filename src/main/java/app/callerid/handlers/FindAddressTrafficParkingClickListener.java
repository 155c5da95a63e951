/*
 * Runs one of three click actions, picked by kind. Kind 0 sets the address-finding map to terrain
 * and hides its options panel. Kind 1 flips the traffic screen's options panel between visible and
 * gone. Any other kind dismisses the parking screen's delete dialog. The stored activity is cast
 * to the type each kind implies, so kind and activity must be passed as a matching pair.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.view.View;

import com.bralevex.world.callerid.activities.FindAddressActivity;
import com.bralevex.world.callerid.activities.TrafficActivity;
import com.bralevex.world.callerid.parking.ParkingActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class FindAddressTrafficParkingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            if (kind != 1) {
                ((ParkingActivity) this.target).deleteDialog.dismiss();
            } else {
                // toggles the map options panel
                TrafficActivity activity = (TrafficActivity) this.target;
                int visibility = activity.optionLayout.getVisibility();
                // Any state other than VISIBLE, INVISIBLE included, opens the panel. A VISIBLE
                // panel becomes GONE.
                activity.optionLayout.setVisibility(visibility != View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        } else {
            FindAddressActivity activity = (FindAddressActivity) this.target;
            activity.map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            activity.optionLayout.setVisibility(View.GONE);
        }
    }

    public FindAddressTrafficParkingClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}
