/*
 * Copies a native ad's star rating into a RatingBar and sets the registered rating view's
 * visibility.
 */
package binders;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native-ad layout fill: sets the star rating and shows its view. */
public final class RatingBinder {
    public static void bindRating(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        // A null star rating throws NullPointerException here, so callers must check it first.
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
