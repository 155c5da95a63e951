package binders;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the price view and returns it (named f2.i_2.c in the compiled code). */
public final class TextBinder {
    public static View find(NativeAdView adView, int visibility) {
        return f2.i_2.c(adView, visibility);
    }

    public static View showPriceView(NativeAdView adView, int visibility) {
        return f2.i_2.c(adView, visibility);
    }
}
