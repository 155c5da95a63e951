/*
 * Full-screen content callback for MainActivity's interstitial ad. When the ad is dismissed, it
 * loads the next interstitial and routes the result through a new MainAdLoadCallback, which
 * attaches a new instance of this callback to the loaded ad, so each dismissal starts the next
 * load. The failed-to-show, impression and shown events do nothing.
 */
package app.callerid.handlers;

import com.bralevex.world.callerid.activities.MainActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import utils.AdConfig;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdCallback extends FullScreenContentCallback {

    /**
     * Used only to reach the owning MainActivity for the reload.
     */
    public final MainAdLoadCallback parent;

    public InterstitialAdCallback(MainAdLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MainActivity activity = parent.activity;
        // Reloads from the second_interstitial unit no matter which unit produced the dismissed
        // ad.
        String adId = AdConfig.get(activity, "second_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();

        InterstitialAd.load(activity, adId, new AdRequest(builder),
                new MainAdLoadCallback(activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError err) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
