package x3;

/** Stand-in for Mobile Ads' wrapper of an OnNativeAdLoadedListener (obfuscated name x3.r40). */
public class r40 {
    public r40(g3.b_2.c_2 listener) {
    }
}
