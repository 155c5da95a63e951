/*
 * Handles interstitial load results for a NavigationActivity by writing into its shared ad field.
 * Each dismissal starts a fresh load with a new instance of this class, so loads chain for as long
 * as ads load and get dismissed.
 */
package navhandlers;

import com.bralevex.world.callerid.navigation.NavigationActivity;

import utils.AdConfig;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Keeps NavigationActivity.interstitialAd in step with the latest load; once a shown ad is
 * dismissed, the next "third_interstitial" is loaded.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final NavigationActivity activity;

    public InterstitialLoadCallback(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field means a failed load leaves no earlier ad behind for the activity to
        // show.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast assumes the loader always hands back an InterstitialAd.
        activity.interstitialAd = (InterstitialAd) ad;
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                String adUnitId = AdConfig.getAdUnitId(activity, "third_interstitial");
                // A new callback handles this load, so its outcome overwrites the field in turn.
                InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(activity));
            }
        });
    }
}
