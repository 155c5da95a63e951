package x3;

/** Stand-in for Mobile Ads' NativeAdOptions parcel (obfuscated name x3.wu). */
public class wu {
    public wu(v2.d_2 options) {
    }
}
