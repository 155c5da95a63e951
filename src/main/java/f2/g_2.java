package f2;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.NativeAd;

/** Compiler-made helper of the native-ad layout fill: sets the advertiser and shows its view. */
public final class g_2 {
    public static void a(NativeAd nativeAd, TextView advertiserView, NativeAdView adView, int visibility) {
        advertiserView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
