package h;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Compiler-made helper of the native-ad layout fill: registers the rating, store and advertiser views. */
public final class a_2 {
    /** Returns the headline view, which the caller fills next. */
    public static View a(NativeAdView adView, int starRatingId, int storeId, int advertiserId) {
        adView.setStarRatingView(adView.findViewById(starRatingId));
        adView.setStoreView(adView.findViewById(storeId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        return adView.getHeadlineView();
    }
}
