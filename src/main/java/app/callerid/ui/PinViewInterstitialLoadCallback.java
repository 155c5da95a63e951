/*
 * Handles interstitial load results for PinViewActivity by storing a loaded ad on the activity or
 * clearing the field on failure.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinViewActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps PinViewActivity.interstitialAd current. onAdLoaded() sets it and attaches
 * PinViewInterstitialCallback; onAdFailedToLoad() clears it.
 */
public class PinViewInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final PinViewActivity activity;

    public PinViewInterstitialLoadCallback(PinViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // After a failed reload the field holds no ad, not the one shown before.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast assumes the loaded object is an InterstitialAd.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        activity.interstitialAd = interstitialAd;
        // This attachment is what makes the ad's dismissal start the next load.
        interstitialAd.setFullScreenContentCallback(new PinViewInterstitialCallback(this));
    }
}
