package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Mobile Ads' native ad implementation. */
public abstract class NativeAdImpl extends NativeAd {
    /** The icon, null when the ad has none. */
    public final Image icon;

    protected NativeAdImpl(Image icon) {
        this.icon = icon;
    }

    /** Stand-in for NativeAd.Image. */
    public static final class Image {
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
