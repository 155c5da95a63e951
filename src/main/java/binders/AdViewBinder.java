package binders;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Registers the body, call-to-action, icon and price views (named f2.r_2.c in the compiled code). */
public final class AdViewBinder {
    public static void bind(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        f2.r_2.c(adView, bodyId, callToActionId, iconId, priceId);
    }

    public static void bindViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        f2.r_2.c(adView, bodyId, callToActionId, iconId, priceId);
    }
}
