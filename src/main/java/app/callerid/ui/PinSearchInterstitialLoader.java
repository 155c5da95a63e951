package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinSearchActivity;

import utils.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Attached by PinSearchAdLoader. Each onAdDismissedFullScreenContent() call sends a new request with the "third_interstitial"
 * unit, so PinSearchActivity.interstitialAd gets filled again.
 */
public class PinSearchInterstitialLoader extends FullScreenContentCallback {

    public final PinSearchAdLoader parent;

    public PinSearchInterstitialLoader(PinSearchAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        PinSearchActivity host = parent.activity;
        // A fresh PinSearchAdLoader is passed each time, so its result lands on the same host
        // activity.
        InterstitialAd.load(host, AdConfig.getAdUnitId(host, "third_interstitial"), new AdRequest(new AdRequest.Builder()), new PinSearchAdLoader(host));
    }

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
