package app.callerid.ui;

import com.bralevex.world.callerid.codes.PinSearchActivity;

/**
 * Mirrors the result onto the activity. b() stores the object and attaches a
 * PinSearchInterstitialLoader; a() clears the field, so callers must null-check interstitialAd.
 */
public class PinSearchAdLoader extends c3.b_2 {
    public final PinSearchActivity activity;
    public PinSearchAdLoader(PinSearchActivity activity) {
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
        interstitialAd.b(new PinSearchInterstitialLoader(this));
    }
}
