/*
 * Runs one of two click actions, picked by kind. Kind 0, on the main screen, opens the
 * mobile-number screen only while the GPS provider is on, choosing between a delayed open behind
 * the progress dialog and an immediate one. If GPS is off, kind 0 shows the GPS dialog. Any other
 * kind shows or hides the map-viewing screen's options panel. The activity-held tap counter
 * decides the path and is saved to preferences after each open.
 */
package app.callerid.handlers;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.activities.ViewonMapActivity;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class MainMapToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            ViewonMapActivity activity = (ViewonMapActivity) this.target;
            int visibility = activity.optionLayout.getVisibility();
            // Only a VISIBLE panel is hidden. Any other state, INVISIBLE included, opens it.
            activity.optionLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            MainActivity activity = (MainActivity) this.target;
            if (activity.locationManager.isProviderEnabled("gps")) {
                // every second tap shows the progress dialog and opens the screen after a delay
                if (activity.tapCount % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new OpenMobileNumberRunnable(activity), 1000L);
                } else {
                    activity.startActivity(new Intent(activity, MobileNumberActivity.class));
                }
                activity.tapCount++;
                activity.preferences.edit().putInt(null, activity.tapCount).apply();
            } else if (!activity.isFinishing()) {
                activity.showGpsDialog();
            }
        }
    }

    public MainMapToggleListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}
