/*
 * Sets the visibility of the ad view's call-to-action view and returns that same view, so callers
 * can cast it and set its text in one expression.
 */
package app.callerid.handlers;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class CallToActionStyler {
    public static View styleCallToAction(NativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }
}
