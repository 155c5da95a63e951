/*
 * Runs one of three click actions, picked by the kind given at construction. Kind 0 switches the
 * address-finding map to hybrid and hides its options panel. Kind 1 switches the traffic map to
 * normal and hides its panel. Any other kind rechecks GPS on the parking screen and spins its
 * refresh image. onClick casts the stored activity to the screen its kind implies, so a kind and
 * activity that don't match throw ClassCastException on the first click.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.bralevex.world.callerid.activities.FindAddressActivity;
import com.bralevex.world.callerid.activities.TrafficActivity;
import com.bralevex.world.callerid.parking.ParkingActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActionRotateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            if (kind != 1) {
                ParkingActivity parkingActivity = (ParkingActivity) this.target;
                parkingActivity.checkGps();
                // two full turns around the view's centre
                RotateAnimation animation = new RotateAnimation(0.0F, 720.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                // 720 degrees in 750 ms with a linear interpolator gives a steady 0.96 degrees per
                // millisecond.
                animation.setDuration(750L);
                animation.setInterpolator(new LinearInterpolator());
                parkingActivity.refreshImage.startAnimation(animation);
            } else {
                TrafficActivity activity = (TrafficActivity) this.target;
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                activity.optionLayout.setVisibility(View.GONE);
            }
        } else {
            FindAddressActivity activity = (FindAddressActivity) this.target;
            activity.map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            activity.optionLayout.setVisibility(View.GONE);
        }
    }

    public ActionRotateClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}
