/*
 * Handles an interstitial load for a PINActivity: a loaded ad goes into the activity's
 * interstitialAd field, and a failed load sets that field to null.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.PINActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PINActivity activity;

    public InterstitialLoadCallback(PINActivity pinActivity) {
        this.activity = pinActivity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // Stores the ad and attaches a listener whose onAdDismissedFullScreenContent() loads the next one.
        activity.interstitialAd = (InterstitialAd) loadedAd;
        activity.interstitialAd.setFullScreenContentCallback(new PinInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // SearchNavigator and ViewNavigator test this field for null, so after a failed load they
        // skip the ad.
        activity.interstitialAd = null;
    }
}
