package c3;

import android.content.Context;

/** Stand-in for Mobile Ads' InterstitialAd (obfuscated name c3.a_2). */
public abstract class a_2 extends InterstitialAd {
    /** load. */
    public static void a(Context context, String adUnitId, s2.e_2 request, b_2 callback) {
        load(context, adUnitId, request, callback);
    }
}
