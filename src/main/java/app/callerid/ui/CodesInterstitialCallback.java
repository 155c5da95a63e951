package app.callerid.ui;

import com.bralevex.world.callerid.codes.CodesActivity;

import utils.AdConfig;

/**
 * Attached by CodesAdLoader. a() issues another request with a new CodesAdLoader, so
 * CodesActivity.interstitialAd gets refilled.
 */
public class CodesInterstitialCallback extends s2.k_2 {

   public final CodesAdLoader holder;

   public CodesInterstitialCallback(CodesAdLoader holder) {
       this.holder = holder;
   }

    @Override
    public void a() {
        CodesActivity host = holder.activity;
        c3.a_2.a(host, AdConfig.getAdUnitId(host, "third_interstitial"), new s2.e_2(new s2.e_2.a_2()), new CodesAdLoader(host));
    }

    @Override
    public void b(s2.a_2 adError) {
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
