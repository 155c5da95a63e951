/*
 * Reacts to the start screen's interstitial being closed by requesting the next one. It reaches
 * the activity through the StartActivityCallback that created it and hands the new load to a fresh
 * StartActivityCallback, so each dismissal begins another load cycle.
 */
package app.callerid.handlers;

import utils.AdConfig;

import com.bralevex.world.callerid.activities.StartActivity;

import java.util.Objects;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Only onAdDismissedFullScreenContent() acts; the other events are ignored.
 */
public class StartInterstitialCallback extends FullScreenContentCallback {
    public final StartActivityCallback owner;

    public StartInterstitialCallback(StartActivityCallback startActivityCallback) {
        this.owner = startActivityCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity is read from the creating callback at dismissal time.
        StartActivity startActivity = this.owner.activity;
        String adUnitId = AdConfig.getAdUnitId(startActivity, "first_interstitial");
        Objects.requireNonNull(startActivity);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Passes the ad unit id stored under "first_interstitial", a request built from an empty
        // builder, and a new StartActivityCallback for the same activity.
        InterstitialAd.load(startActivity, adUnitId, new AdRequest(builder), new StartActivityCallback(startActivity));
    }

    /**
     * A failure to show starts no new load, so no further ad is requested from this path.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adErrorInfo) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
