package g3;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for Mobile Ads' NativeAd (obfuscated name g3.b_2). */
public abstract class b_2 extends nativeads.NativeAd {
    public final String a() {
        return getAdvertiser();
    }

    public final String b() {
        return getBody();
    }

    public final String c() {
        return getCallToAction();
    }

    public final MediaContent e() {
        return getMediaContent();
    }

    public final String f() {
        return getPrice();
    }

    public final Double g() {
        return getStarRating();
    }

    public final String h() {
        return getStore();
    }

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void b(b_2 ad);
    }
}
