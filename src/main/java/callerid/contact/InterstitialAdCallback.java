package callerid.contact;

import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

import utils.AdConfig;

import java.util.Objects;

/**
 * Callback set on a shown interstitial. The other callbacks do nothing.
 */
public class InterstitialAdCallback extends s2.k_2 {
    final InterstitialLoadCallback listener;

    public InterstitialAdCallback(InterstitialLoadCallback listener) {
        super();
        this.listener = listener;
    }

    @Override // s2.k_2
    public void a() {
        MobileNumberActivity activity = this.listener.activity;
        String adUnitId = AdConfig.getAdUnitId(activity, "third_interstitial");
        int defaultValue = MobileNumberActivity.DEFAULT;
        Objects.requireNonNull(activity);
        s2.e_2.a_2 builder = new s2.e_2.a_2();
        c3.a_2.a(activity, adUnitId, new s2.e_2(builder), new InterstitialLoadCallback(activity));
    }

    @Override // s2.k_2
    public void b(s2.a_2 adErrorInfo) {
    }

    @Override // s2.k_2
    public void c() {
    }

    @Override // s2.k_2
    public void d() {
    }
}
