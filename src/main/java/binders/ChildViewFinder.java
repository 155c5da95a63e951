/*
 * Registers the star rating, store and advertiser views of a native ad layout and returns the
 * headline view.
 */
package binders;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Native-ad layout fill: registers the rating, store and advertiser views. */
public final class ChildViewFinder {
    /** Returns the headline view, which the caller fills next. */
    public static View registerViews(NativeAdView adView, int starRatingId, int storeId, int advertiserId) {
        adView.setStarRatingView(adView.findViewById(starRatingId));
        adView.setStoreView(adView.findViewById(storeId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        // The headline view must have been registered earlier; otherwise this returns null.
        return adView.getHeadlineView();
    }
}
