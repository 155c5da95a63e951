package callerid.contact;

import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

/**
 * Keeps the activity's interstitial in step with the latest load result.
 */
public class InterstitialLoadCallback extends c3.b_2 {
    public final MobileNumberActivity activity;

    public InterstitialLoadCallback(MobileNumberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override // c3.b_2
    public void a(s2.l_2 loadAdError) {
        // Clearing it on failure leaves no earlier ad to be shown again.
        this.activity.interstitialAd = null;
    }

    @Override // c3.b_2
    public void b(Object obj) {
        c3.a_2 interstitialAd = (c3.a_2) obj;
        this.activity.interstitialAd = interstitialAd;
        // Attaching the callback lets the next ad load after this one.
        this.activity.interstitialAd.b(new InterstitialAdCallback(this));
    }
}
