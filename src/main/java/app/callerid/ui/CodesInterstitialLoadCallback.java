/*
 * Receives the result of an interstitial load for CodesActivity and keeps the activity's
 * interstitialAd field in step with it. A loaded ad is stored and given a
 * CodesInterstitialCallback, which holds this object to reach the activity.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.CodesActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class CodesInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final CodesActivity activity;

    public CodesInterstitialLoadCallback(CodesActivity activity) {
        this.activity = activity;
    }

    /**
     * On error the field is cleared, so callers see null rather than an old ad.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The ad arrives as Object and is cast; anything other than an InterstitialAd throws
        // ClassCastException.
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        activity.interstitialAd = interstitialAd;
        // Attaching this callback is what lets its onAdDismissedFullScreenContent() chain the next request.
        interstitialAd.setFullScreenContentCallback(new CodesInterstitialCallback(this));
    }
}
