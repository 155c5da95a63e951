package f2;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Compiler-made helper of the native-ad layout fill: registers the body, call-to-action, icon and price views. */
public final class r_2 {
    public static void c(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
    }
}
