package views;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Registers the rating, store and advertiser views and returns the headline view (named h.a_2.a in the compiled code). */
public final class ChildViewFinder {
    public static View find(NativeAdView adView, int starRatingId, int storeId, int advertiserId) {
        return h.a_2.a(adView, starRatingId, storeId, advertiserId);
    }

    public static View registerViews(NativeAdView adView, int starRatingId, int storeId, int advertiserId) {
        return h.a_2.a(adView, starRatingId, storeId, advertiserId);
    }
}
