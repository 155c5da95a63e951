/*
 * Sets the visibility of a native ad's registered price view.
 */
package binders;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Native-ad layout fill: shows the price view and returns it. */
public final class PriceBinder {
    public static View showPriceView(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        // Returned so callers can cast and fill it.
        return adView.getPriceView();
    }
}
