/*
 * Interstitial load callback for the start screen. A failed load clears the activity's stored ad.
 * A successful load stores the ad and attaches a full-screen content callback built around this
 * instance.
 */
package app.callerid.handlers;

import com.bralevex.world.callerid.activities.StartActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class StartActivityCallback extends InterstitialAdLoadCallback {
    public final StartActivity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new StartInterstitialCallback(this));
    }

    public StartActivityCallback(StartActivity activity) {
        this.activity = activity;
    }
}
