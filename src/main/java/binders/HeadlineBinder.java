/*
 * Copies a native ad's headline into its view and returns the body text for the next step.
 */
package binders;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Fills a native ad's headline view and hands back its body. */
public final class HeadlineBinder {
    /**
     * Sets the headline text and returns the ad's body, which callers test for null to hide the
     * body view.
     */
    public static Object bindHeadline(NativeAd nativeAd, TextView headlineView) {
        headlineView.setText(nativeAd.getHeadline());
        // Returned as Object, so callers cast it before using it.
        return nativeAd.getBody();
    }
}
