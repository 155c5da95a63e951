package app.callerid.handlers;

import com.bralevex.world.callerid.activities.MainActivity;

import ads.AdError;
import interstitial.AdLoadCallback;
import interstitial.InterstitialAd;

public class MainAdLoadCallback extends AdLoadCallback {

    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(AdError err) {
        // Null means no interstitial is ready to show.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        activity.interstitialAd = (InterstitialAd) ad;
        // Attach the dismiss handler so that closing this ad loads the next one.
        activity.interstitialAd.setCallback(
                new InterstitialAdCallback(this));
    }
}
