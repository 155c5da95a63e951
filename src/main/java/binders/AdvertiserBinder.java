package binders;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAd;

/** Sets the advertiser and shows its view (named f2.g_2.a in the compiled code). */
public final class AdvertiserBinder {
    public static void bind(NativeAd nativeAd, TextView advertiserView, NativeAdView adView, int visibility) {
        f2.g_2.a(nativeAd, advertiserView, adView, visibility);
    }

    public static void bindAdvertiser(NativeAd nativeAd, TextView advertiserView, NativeAdView adView, int visibility) {
        f2.g_2.a(nativeAd, advertiserView, adView, visibility);
    }
}
