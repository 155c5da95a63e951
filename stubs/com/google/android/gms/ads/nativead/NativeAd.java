/*
 * Mobile Ads' NativeAd also declares getIcon, getImages and destroy, which are absent here.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for Mobile Ads' NativeAd. */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract MediaContent getMediaContent();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
