package app.callerid.ui;

import com.bralevex.world.callerid.codes.DistrictActivity;

import utils.AdConfig;

/**
 * Attached by DistrictAdLoadCallback. a() requests again with "third_interstitial" and a new
 * DistrictAdLoadCallback for the same DistrictActivity.
 */
public class DistrictInterstitialCallback extends s2.k_2 {

    public final DistrictAdLoadCallback holder;

    public DistrictInterstitialCallback(DistrictAdLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        DistrictActivity host = holder.activity;
        c3.a_2.a(host, AdConfig.getAdUnitId(host, "third_interstitial"), new s2.e_2(new s2.e_2.a_2()), new DistrictAdLoadCallback(host));

    }

    @Override
    public void b(final s2.a_2 adError) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }
}
