/*
 * Receives interstitial load results for the mobile number activity and keeps the latest ad in its
 * interstitialAd field.
 */
package callerid.contact;

import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MobileNumberActivity activity;

    public InterstitialLoadCallback(MobileNumberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // InterstitialAdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field on failure leaves the activity with no stale ad to show.
        this.activity.interstitialAd = null;
    }

    @Override // InterstitialAdLoadCallback
    public void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        this.activity.interstitialAd = interstitialAd;
        // The callback attached here reloads after dismissal, which closes the load, show and
        // reload cycle.
        this.activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }
}
