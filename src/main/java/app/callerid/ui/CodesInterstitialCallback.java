/*
 * Keeps the codes screen supplied with interstitials by loading a new one each time the current ad
 * is closed.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.CodesActivity;

import utils.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Attached by CodesInterstitialLoadCallback. onAdDismissedFullScreenContent() issues another request with a new CodesInterstitialLoadCallback, so
 * CodesActivity.interstitialAd gets refilled.
 */
public class CodesInterstitialCallback extends FullScreenContentCallback {

   public final CodesInterstitialLoadCallback holder;

   public CodesInterstitialCallback(CodesInterstitialLoadCallback holder) {
       this.holder = holder;
   }

    @Override
    public void onAdDismissedFullScreenContent() {
        CodesActivity host = holder.activity;
        // The unit id comes from AdConfig under the "third_interstitial" name, and the request is
        // built from an empty AdRequest.Builder. A new load callback is made for each load.
        InterstitialAd.load(host, AdConfig.getAdUnitId(host, "third_interstitial"), new AdRequest(new AdRequest.Builder()), new CodesInterstitialLoadCallback(host));
    }

    /**
     * A failure to show is ignored and starts no load, so only a dismissal refills the ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }
}
