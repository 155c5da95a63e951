/*
 * Handles a click that performs one of three actions, chosen by the constructor index. Index 0, on
 * MainActivity, requires GPS and opens navigation, alternating between a 1000 ms delayed launch
 * behind a progress dialog and a direct launch. Index 1, on ViewonMapActivity, switches the map to
 * hybrid and hides the options. Any other index, on MobileNumberActivity, opens contacts with the
 * same alternation but a 1500 ms delay. Each tap counter lives on its activity and is saved to
 * that activity's preferences after each launch.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.activities.ViewonMapActivity;
import com.bralevex.world.callerid.mobilenumber.ContactsActivity;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;
import com.bralevex.world.callerid.navigation.NavigationActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.callerid.ui.ActivityNavigatorTask;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * 0, 1, or any other value, each of which expects a different owner type.
     */
    public final int index;
    /**
     * Cast per branch, so the owner's type must match the index.
     */
    public final Object owner;

    public MenuClickListener(AppCompatActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity act = (MainActivity) owner;
                // With GPS off, the branch shows the GPS dialog instead and leaves the counter
                // untouched.
                if (act.locationManager.isProviderEnabled("gps")) {
                    // Even counts launch after 1000 ms through the runnable, and odd counts start
                    // NavigationActivity immediately; for example, 0 is delayed, 1 is direct and 2
                    // is delayed.
                    if (act.tapCount % 2 == 0) {
                        act.progressDialog.show();
                        Handler navigationHandler = new Handler();
                        Runnable navigationTask = new DelayedNavigationOrCallSettingRunnable(act, 0);
                        long navigationDelay = 1000L;
                        navigationHandler.postDelayed(navigationTask, navigationDelay);
                    } else {
                        act.startActivity(new Intent(act, NavigationActivity.class));
                    }

                    // Saved after each launch so the alternation continues from the stored count.
                    act.tapCount++;
                    act.preferences.edit().putInt(null, act.tapCount).apply();
                } else if (!act.isFinishing()) {
                    act.showGpsDialog();
                    return;
                }
                return;
            case 1:
                ViewonMapActivity viewonAct = (ViewonMapActivity) owner;
                // Hybrid shows satellite imagery with road and label overlays; the options panel
                // collapses with GONE.
                viewonAct.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                viewonAct.optionLayout.setVisibility(View.GONE);
                return;
            default:
                MobileNumberActivity numAct = (MobileNumberActivity) owner;
                // Modulo 2 here: counts 0, 2 and 4 wait 1500 ms behind the dialog, and odd counts
                // open ContactsActivity at once.
                if (numAct.tapCount % 2 == 0) {
                    numAct.progressDialog.show();
                    Handler contactsHandler = new Handler();
                    // ActivityNavigatorTask is given index 1 for this target.
                    Runnable contactsTask = new ActivityNavigatorTask(numAct, 1);
                    long contactsDelay = 1500L;
                    contactsHandler.postDelayed(contactsTask, contactsDelay);
                } else {
                    numAct.startActivity(new Intent(numAct, ContactsActivity.class));
                }

                // There is no GPS check on this path, so every tap advances the counter.
                numAct.tapCount++;
                numAct.prefs.edit().putInt(null, numAct.tapCount).apply();

        }
    }
}
