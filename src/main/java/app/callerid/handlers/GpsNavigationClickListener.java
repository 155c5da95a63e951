/*
 * Handles a click that opens either the find-address screen or the PIN screen, chosen by the
 * constructor index, and alternates between a delayed launch behind a progress dialog and an
 * immediate launch using a tap counter kept on the activity. Index 0 works on MainActivity and
 * acts only when the GPS provider is enabled; otherwise, if the activity is not finishing, it
 * shows the GPS dialog. Any other index works on CodesActivity without a GPS check. Each launch
 * increments the counter and saves it to the activity's preferences.
 */
package app.callerid.handlers;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.activities.FindAddressActivity;
import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.codes.CodesActivity;
import com.bralevex.world.callerid.codes.PINActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class GpsNavigationClickListener implements View.OnClickListener {
    /**
     * 0 selects the MainActivity find-address path, and any other value selects the CodesActivity
     * PIN path.
     */
    public final int index;
    public final Object owner;

    public GpsNavigationClickListener(AppCompatActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(index) {
            case 0:
                MainActivity mainAct = (MainActivity)owner;
                if (mainAct.locationManager.isProviderEnabled("gps")) {
                    // With modulo 2, counts 0, 2 and 4 show the progress dialog and launch through
                    // the runnable after 1000 ms, while odd counts start FindAddressActivity
                    // directly.
                    if (mainAct.tapCount % 2 == 0) {
                        mainAct.progressDialog.show();
                        Handler findHandler = new Handler();
                        // Index 0 tells the shared runnable which of its two targets this is.
                        Runnable findTask = new DelayedFindAddressOrPinRunnable(mainAct, 0);
                        long findDelay = 1000L;
                        findHandler.postDelayed(findTask, findDelay);
                    } else {
                        mainAct.startActivity(new Intent(mainAct, FindAddressActivity.class));
                    }

                    // The counter moves only when GPS is enabled, so a GPS-dialog tap leaves the
                    // next launch mode unchanged.
                    mainAct.tapCount++;
                    mainAct.preferences.edit().putInt(null, mainAct.tapCount).apply();
                } else if (!mainAct.isFinishing()) {
                    mainAct.showGpsDialog();
                    return;
                }
                return;
            default:
                CodesActivity codeAct = (CodesActivity)owner;
                // Modulo 3 here: counts 0, 3 and 6 use the 1500 ms delayed path, and counts 1, 2,
                // 4 and 5 open PINActivity immediately.
                if (codeAct.tapCount % 3 == 0) {
                    codeAct.progressDialog.show();
                    Handler pinHandler = new Handler();
                    Runnable pinTask = new DelayedFindAddressOrPinRunnable(codeAct, 1);
                    long pinDelay = 1500L;
                    pinHandler.postDelayed(pinTask, pinDelay);
                } else {
                    codeAct.startActivity(new Intent(codeAct, PINActivity.class));
                }

                // Every tap on this path advances and saves the counter.
                codeAct.tapCount++;
                codeAct.prefs.edit().putInt(null, codeAct.tapCount).apply();
        }
    }
}
