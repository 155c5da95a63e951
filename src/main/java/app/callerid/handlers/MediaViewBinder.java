/*
 * Sets the scale type on one media view, then registers a media view and the headline view, found
 * by id, on the native ad view. Because the first and fourth arguments are separate, the scaled
 * view and the registered view may differ, though both loaders here pass the same view.
 */
package app.callerid.handlers;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class MediaViewBinder {
    public static void bindNativeAdMedia(MediaView media, ImageView.ScaleType scaleType, NativeAdView adView, MediaView adMediaView, int headlineViewId) {
        media.setImageScaleType(scaleType);
        adView.setMediaView(adMediaView);
        adView.setHeadlineView(adView.findViewById(headlineViewId));
    }
}
