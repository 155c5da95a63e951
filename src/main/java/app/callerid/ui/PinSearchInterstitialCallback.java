/*
 * Reloads an interstitial for PinSearchActivity whenever the shown one is dismissed, reaching the
 * activity through the load callback that attached it. Each load callback attaches a new instance
 * of this class, so the load, show and dismiss cycle repeats as long as loads succeed.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinSearchActivity;

import utils.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Attached by PinSearchInterstitialLoadCallback. Each onAdDismissedFullScreenContent() call sends a new request with the "third_interstitial"
 * unit, so PinSearchActivity.interstitialAd gets filled again.
 */
public class PinSearchInterstitialCallback extends FullScreenContentCallback {

    /**
     * Only its activity field is used, to find the host for the next load.
     */
    public final PinSearchInterstitialLoadCallback parent;

    public PinSearchInterstitialCallback(PinSearchInterstitialLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        PinSearchActivity host = parent.activity;
        // A fresh PinSearchInterstitialLoadCallback is passed each time, so its result lands on the same host
        // activity.
        InterstitialAd.load(host, AdConfig.getAdUnitId(host, "third_interstitial"), new AdRequest(new AdRequest.Builder()), new PinSearchInterstitialLoadCallback(host));
    }

    /**
     * A failure to show starts no new load, so no further ad is requested from this path.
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
