package binders;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAd;

/** Sets the star rating and shows its view (named f2.s_2.d in the compiled code). */
public final class RatingBinder {
    public static void bind(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        f2.s_2.d(nativeAd, ratingBar, adView, visibility);
    }

    public static void bindRating(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        f2.s_2.d(nativeAd, ratingBar, adView, visibility);
    }
}
