/*
 * Keeps interstitials coming for PinViewActivity. After a shown ad is dismissed it starts the next
 * load, whose callback stores the result and attaches a new instance of this class.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinViewActivity;

import utils.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Attached by PinViewInterstitialLoadCallback. onAdDismissedFullScreenContent() issues a new "third_interstitial" request with a fresh
 * PinViewInterstitialLoadCallback for the same activity.
 */
public class PinViewInterstitialCallback extends FullScreenContentCallback {

    public final PinViewInterstitialLoadCallback holder;

    public PinViewInterstitialCallback(PinViewInterstitialLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity is taken from the load callback that attached this instance.
        PinViewActivity host = holder.activity;
        InterstitialAd.load(host, AdConfig.getAdUnitId(host, "third_interstitial"), new AdRequest(new AdRequest.Builder()), new PinViewInterstitialLoadCallback(host));
    }

    /**
     * A failure to show starts no new load, so the cycle ends on this path.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

}
