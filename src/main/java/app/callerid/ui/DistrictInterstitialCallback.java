/*
 * Requests a new interstitial for the district screen each time the shown one is dismissed, so a
 * fresh ad is asked for before the next tap.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.DistrictActivity;

import utils.AdConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Attached by DistrictAdLoadCallback. onAdDismissedFullScreenContent() requests again with "third_interstitial" and a new
 * DistrictAdLoadCallback for the same DistrictActivity.
 */
public class DistrictInterstitialCallback extends FullScreenContentCallback {

    public final DistrictAdLoadCallback holder;

    public DistrictInterstitialCallback(DistrictAdLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DistrictActivity host = holder.activity;
        // The request is built from an empty AdRequest.Builder and gets a new
        // DistrictAdLoadCallback, which in turn attaches a new one of these callbacks.
        InterstitialAd.load(host, AdConfig.getAdUnitId(host, "third_interstitial"), new AdRequest(new AdRequest.Builder()), new DistrictAdLoadCallback(host));

    }

    /**
     * A failure to show is ignored and starts no reload, so only a dismissal requests a
     * replacement.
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
