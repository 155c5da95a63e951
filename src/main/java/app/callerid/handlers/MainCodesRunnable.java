/*
 * Task that opens the codes screen from the main activity, asks the activity to show its
 * interstitial, and then dismisses the activity's progress dialog, in that order.
 */
package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.codes.CodesActivity;

public final class MainCodesRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, CodesActivity.class));
        activity.showInterstitial();
        activity.progressDialog.dismiss();
    }

    public MainCodesRunnable(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
