/*
 * Registers four child views of a native ad layout with the NativeAdView, looked up by id.
 */
package binders;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Native-ad layout fill: registers the body, call-to-action, icon and price views. */
public final class AdViewBinder {
    public static void bindViews(NativeAdView adView, int bodyId, int callToActionId, int iconId, int priceId) {
        // Each id must exist in adView's layout; a missing one makes findViewById return null, and
        // null is registered.
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
    }
}
