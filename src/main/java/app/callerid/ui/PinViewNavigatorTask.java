/*
 * Runs 1500 ms after an even-count tap on the state list. It opens DistrictActivity with the
 * state's slug and name, shows the interstitial only when one is loaded, and then closes the
 * progress dialog.
 */
package app.callerid.ui;

import android.content.Intent;

import com.bralevex.world.callerid.codes.DistrictActivity;
import com.bralevex.world.callerid.codes.PinViewActivity;

import app.callerid.handlers.BundleBuilder;

public final class PinViewNavigatorTask implements Runnable {

    public final PinViewActivity activity;
    public final int position;

    public PinViewNavigatorTask(PinViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
       final PinViewActivity host = activity;
       host.intent = new Intent(host, DistrictActivity.class);
       // position was captured at tap time, so states must still hold that index when this runs.
       host.intent.putExtras(BundleBuilder.create("key", host.states.get(position).slug, "name", host.states.get(position).name));
       host.startActivity(host.intent);
       if (host.interstitialAd != null) {
           host.interstitialAd.show(host);
       }
       host.progressDialog.dismiss();
    }
}
