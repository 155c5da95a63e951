package f2;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAd;

/** Compiler-made helper of the native-ad layout fill: sets the star rating and shows its view. */
public final class s_2 {
    public static void d(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
