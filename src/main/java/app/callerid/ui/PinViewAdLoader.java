package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinViewActivity;

/**
 * Keeps PinViewActivity.interstitialAd current. b() sets it and attaches
 * PinViewInterstitialLoader; a() clears it.
 */
public class PinViewAdLoader extends c3.b_2 {

    public final PinViewActivity activity;

    public PinViewAdLoader(PinViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(s2.l_2 adError) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        c3.a_2 interstitialAd = (c3.a_2) o;
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new PinViewInterstitialLoader(this));
    }
}
