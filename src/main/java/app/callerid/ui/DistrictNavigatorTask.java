package app.callerid.ui;

import android.content.Intent;

import com.bralevex.world.callerid.codes.DistrictActivity;
import com.bralevex.world.callerid.codes.PostPlaceActivity;

import app.callerid.handlers.BundleBuilder;

/**
 * Opens PostPlaceActivity with the district's path and name. It then passes the host to
 * interstitialAd only if one is loaded, and closes the dialog last.
 */
public final class DistrictNavigatorTask implements Runnable {

    public final DistrictActivity activity;
    public final int position;

    public DistrictNavigatorTask(DistrictActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        final DistrictActivity host = activity;
        host.intent = new Intent(host, PostPlaceActivity.class);
        host.startActivity(host.intent.putExtras(BundleBuilder.create("key", host.districts.get(position).slug, "name", host.districts.get(position).name)));
        if (host.interstitialAd != null) {
            host.interstitialAd.show(host);
        }
        host.progressDialog.dismiss();
    }
}
