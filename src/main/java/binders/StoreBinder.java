/*
 * Sets the visibility of a native ad's registered store view.
 */
package binders;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Native-ad layout fill: shows the store view and returns it. */
public final class StoreBinder {
    public static View showStoreView(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        // The caller casts and fills the returned view.
        return adView.getStoreView();
    }
}
