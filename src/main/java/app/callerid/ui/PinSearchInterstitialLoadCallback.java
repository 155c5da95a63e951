/*
 * Receives interstitial load results for PinSearchActivity and writes them to its interstitialAd
 * field, forming a cycle with PinSearchInterstitialCallback, which reloads on dismissal.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinSearchActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Mirrors the result onto the activity. onAdLoaded() stores the object and attaches a
 * PinSearchInterstitialCallback; onAdFailedToLoad() clears the field, so callers must null-check interstitialAd.
 */
public class PinSearchInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PinSearchActivity activity;
    public PinSearchInterstitialLoadCallback(PinSearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.interstitialAd = null;
    }
    @Override
    public void onAdLoaded(Object ad) {
        // The ad arrives as Object; the cast assumes an InterstitialAd.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        activity.interstitialAd = interstitialAd;
        // Without this callback the ad's dismissal would not start the next load.
        interstitialAd.setFullScreenContentCallback(new PinSearchInterstitialCallback(this));
    }
}
