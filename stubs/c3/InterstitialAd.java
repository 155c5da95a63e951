package c3;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Mobile Ads' InterstitialAd (readable name; c3.a_2 subclasses it). */
public abstract class InterstitialAd {
    /** No interstitial is ever filled, so the callback hears of the failure and none is created. */
    public static void load(Context context, String adUnitId, s2.e_2 request, b_2 callback) {
        s2.l_2.reportNoFill(callback::a);
    }

    /** setFullScreenContentCallback. */
    public abstract void b(s2.k_2 callback);

    public void setFullScreenContentCallback(s2.k_2 callback) {
        b(callback);
    }

    public void setCallback(ads.AdCallback callback) {
        b(callback);
    }

    /** show. */
    public abstract void d(Activity activity);
}
