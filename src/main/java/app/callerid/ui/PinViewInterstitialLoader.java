package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinViewActivity;

import utils.AdConfig;

/**
 * Attached by PinViewAdLoader. a() issues a new "third_interstitial" request with a fresh
 * PinViewAdLoader for the same activity.
 */
public class PinViewInterstitialLoader extends s2.k_2 {

    public final PinViewAdLoader holder;

    public PinViewInterstitialLoader(PinViewAdLoader holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
        PinViewActivity host = holder.activity;
        c3.a_2.a(host, AdConfig.getAdUnitId(host, "third_interstitial"), new s2.e_2(new s2.e_2.a_2()), new PinViewAdLoader(host));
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
