package app.callerid.ui;

import com.bralevex.world.callerid.codes.CodesActivity;

public class CodesAdLoader extends c3.b_2 {
    public final CodesActivity activity;

    public CodesAdLoader(CodesActivity activity) {
        this.activity = activity;
    }

    /**
     * On error the field is cleared, so callers see null rather than an old ad.
     */
    @Override
    public void a(s2.l_2 adError) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        c3.a_2 interstitialAd = (c3.a_2) o;
        activity.interstitialAd = interstitialAd;
        // Attaching this callback is what lets its a() chain the next request.
        interstitialAd.b(new CodesInterstitialCallback(this));
    }
}
