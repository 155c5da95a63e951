/*
 * Keeps a PINActivity supplied with interstitials: when a shown ad is dismissed, a new load starts
 * whose InterstitialLoadCallback stores the ad and attaches a fresh instance of this callback, so
 * the load, show and dismiss cycle repeats for each ad.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.PINActivity;
import utils.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Attached to each loaded interstitial; only onAdDismissedFullScreenContent() acts, every other event is ignored.
 */
public class PinInterstitialCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback owner;

    public PinInterstitialCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdImpression() {

    }

    // Requests a fresh interstitial for the next time one is shown.
    @Override
    public void onAdDismissedFullScreenContent() {
        final PINActivity activity = owner.activity;
        // Unit id comes from AdConfig's "third_interstitial" entry.
        String interstitialUnitId = AdConfig.getAdUnitId(activity, "third_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // If this load fails, the activity's ad field becomes null and the cycle stops until
        // another load is started.
        InterstitialAd.load(activity, interstitialUnitId, new AdRequest(requestBuilder), new InterstitialLoadCallback(activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }
}
