/*
 * Delayed task that opens PinDetailActivity for one search result of a PinSearchActivity, shows
 * the activity's interstitial if one is loaded, and dismisses the progress dialog.
 */
package app.callerid.ui;

import android.content.Intent;
import android.os.Bundle;

import app.callerid.handlers.BundleBuilder;
import com.bralevex.world.callerid.codes.PinDetailActivity;
import com.bralevex.world.callerid.codes.PinSearchActivity;

public final class PinDetailRunnable implements Runnable {
    public final PinSearchActivity activity;
    public final int position;

    public PinDetailRunnable(PinSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.searchInput.setText("");
        Intent intent = new Intent(activity, PinDetailActivity.class);
        // The result is looked up by position when the task runs, not when it was posted, so it
        // takes whatever results holds at that moment.
        Bundle bundle = BundleBuilder.create("key", activity.results.get(position).key, "name", activity.results.get(position).name);
        bundle.putString("type", "post");
        intent.putExtras(bundle);
        activity.startActivity(intent);
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        activity.progressDialog.dismiss();
    }
}
