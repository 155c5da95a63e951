/*
 * Handles a click that opens either the parking screen or the ISD screen, chosen by the
 * constructor index. A tap counter on the activity makes each click either launch the screen after
 * a delay behind a progress dialog or launch it at once. Index 0 works on MainActivity and first
 * requires the GPS provider; if GPS is off and the activity is not finishing, it shows the
 * activity's GPS dialog instead. Any other index works on CodesActivity with no GPS check. After
 * each launch, the counter is incremented and written to the activity's preferences.
 */
package app.callerid.handlers;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.codes.CodesActivity;
import com.bralevex.world.callerid.codes.ISDActivity;
import com.bralevex.world.callerid.parking.ParkingActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class GpsCheckClickListener implements View.OnClickListener {
    /**
     * 0 selects the MainActivity parking path, and any other value selects the CodesActivity ISD
     * path.
     */
    public final int index;
    public final Object owner;

    public GpsCheckClickListener(AppCompatActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(index) {
            case 0:
                MainActivity mainAct = (MainActivity)owner;
                if (mainAct.locationManager.isProviderEnabled("gps")) {
                    // Even counts take the delayed path. At tapCount 0 the dialog shows and the
                    // runnable fires after 1000 ms; at 1 ParkingActivity starts at once; at 2 the
                    // launch is delayed again.
                    if (mainAct.tapCount % 2 == 0) {
                        mainAct.progressDialog.show();
                        // A Handler built with no arguments posts to the looper of the current
                        // thread, which is the UI thread during a click.
                        Handler parkingHandler = new Handler();
                        Runnable parkingTask = new DelayedParkingOrIsdRunnable(mainAct, 0);
                        long parkingDelay = 1000L;
                        parkingHandler.postDelayed(parkingTask, parkingDelay);
                    } else {
                        mainAct.startActivity(new Intent(mainAct, ParkingActivity.class));
                    }

                    // Incremented only on the GPS-enabled path, so taps that show the GPS dialog
                    // do not shift the alternation.
                    mainAct.tapCount++;
                    mainAct.preferences.edit().putInt(null, mainAct.tapCount).apply();
                } else if (!mainAct.isFinishing()) {
                    mainAct.showGpsDialog();
                    return;
                }
                return;
            default:
                CodesActivity codeAct = (CodesActivity)owner;
                // Uses modulo 3 here. Counts 0, 3 and 6 take the 1500 ms delayed path, and the
                // other two taps in each group of three open ISDActivity at once.
                if (codeAct.tapCount % 3 == 0) {
                    codeAct.progressDialog.show();
                    Handler isdHandler = new Handler();
                    Runnable isdTask = new DelayedParkingOrIsdRunnable(codeAct, 1);
                    long isdDelay = 1500L;
                    isdHandler.postDelayed(isdTask, isdDelay);
                } else {
                    codeAct.startActivity(new Intent(codeAct, ISDActivity.class));
                }

                // There is no GPS gate on this path, so every tap advances the counter.
                codeAct.tapCount++;
                codeAct.prefs.edit().putInt(null, codeAct.tapCount).apply();
        }
    }
}
