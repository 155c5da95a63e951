/*
 * Helper for filling a native ad layout that sets the body view's visibility.
 */
package app.callerid.handlers;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows a native ad's body view and hands it back. */
public final class BodyViewStyler {
    /**
     * Sets the body view's visibility and returns that view so callers can cast and fill it.
     */
    public static View styleBodyView(NativeAdView adView, int visibility) {
        // setBodyView must have run first; otherwise getBodyView() returns null and this line
        // throws.
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }
}
