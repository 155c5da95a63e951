/*
 * Writes a native ad's advertiser text and sets the visibility of the registered advertiser view.
 */
package binders;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native-ad layout fill: sets the advertiser and shows its view. */
public final class AdvertiserBinder {
    public static void bindAdvertiser(NativeAd nativeAd, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(nativeAd.getAdvertiser());
        // setAdvertiserView must have run first, or getAdvertiserView() is null and this throws.
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
