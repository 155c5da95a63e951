/*
 * Runs one of two click actions, picked by kind. Kind 0, on the main screen, opens the location
 * screen only while the GPS provider is on, alternating between a delayed open behind the progress
 * dialog and an immediate one. If GPS is off, kind 0 shows the GPS dialog. Any other kind sets the
 * map-viewing screen to normal and hides its options panel. The tap counter is kept on the main
 * activity and written to its preferences after every open.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.activities.LocationActivity;
import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.activities.ViewonMapActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class MainMapShowListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            ViewonMapActivity activity = (ViewonMapActivity) this.target;
            activity.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            activity.optionLayout.setVisibility(View.GONE);
        } else {
            MainActivity activity = (MainActivity) this.target;
            if (activity.locationManager.isProviderEnabled("gps")) {
                // every second tap shows the progress dialog and opens the screen after a delay
                if (activity.tapCount % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new OpenLocationRunnable(activity), 1000L);
                } else {
                    activity.startActivity(new Intent(activity, LocationActivity.class));
                }
                activity.tapCount++;
                activity.preferences.edit().putInt(null, activity.tapCount).apply();
            } else if (!activity.isFinishing()) {
                activity.showGpsDialog();
            }
        }
    }

    public MainMapShowListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}
