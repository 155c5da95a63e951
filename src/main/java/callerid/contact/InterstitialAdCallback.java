/*
 * Full-screen callback for an interstitial on the mobile number screen. When the user dismisses
 * it, a new interstitial is requested with the "third_interstitial" ad unit, so one can be ready
 * for the next show. The other events are ignored.
 */
package callerid.contact;

import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

import utils.AdConfig;

import java.util.Objects;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAdCallback extends FullScreenContentCallback {
    final InterstitialLoadCallback listener;

    public InterstitialAdCallback(InterstitialLoadCallback listener) {
        super();
        this.listener = listener;
    }

    @Override // FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        MobileNumberActivity activity = this.listener.activity;
        String adUnitId = AdConfig.getAdUnitId(activity, "third_interstitial");
        Objects.requireNonNull(activity);
        AdRequest.Builder builder = new AdRequest.Builder();
        // The new load callback stores the loaded ad on the activity and attaches a fresh instance
        // of this callback, so the reload repeats after every dismissal.
        InterstitialAd.load(activity, adUnitId, new AdRequest(builder), new InterstitialLoadCallback(activity));
    }

    @Override // FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adErrorInfo) {
    }

    @Override // FullScreenContentCallback
    public void onAdImpression() {
    }

    @Override // FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
    }
}
