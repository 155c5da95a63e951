package nativeads;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for Mobile Ads' NativeAd (readable name; g3.b_2 subclasses it). */
public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract MediaContent getMediaContent();

    /** Stand-in for NativeAd.OnNativeAdLoadedListener (readable name for g3.b_2.c_2). */
    public interface NativeAdLoadedListener extends g3.b_2.c_2 {
        void onNativeAdLoaded(NativeAd ad);

        @Override
        default void b(g3.b_2 ad) {
            onNativeAdLoaded(ad);
        }
    }
}
