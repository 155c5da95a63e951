package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinSearchActivity;

import utils.AdConfig;

/**
 * Attached by PinSearchAdLoader. Each a() call sends a new request with the "third_interstitial"
 * unit, so PinSearchActivity.interstitialAd gets filled again.
 */
public class PinSearchInterstitialLoader extends s2.k_2 {

    public final PinSearchAdLoader parent;

    public PinSearchInterstitialLoader(PinSearchAdLoader parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        PinSearchActivity host = parent.activity;
        // A fresh PinSearchAdLoader is passed each time, so its result lands on the same host
        // activity.
        c3.a_2.a(host, AdConfig.getAdUnitId(host, "third_interstitial"), new s2.e_2(new s2.e_2.a_2()), new PinSearchAdLoader(host));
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
