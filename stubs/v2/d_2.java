package v2;

/** Stand-in for Mobile Ads' NativeAdOptions (obfuscated name v2.d_2). */
public class d_2 {
    public d_2(a_2 builder) {
    }

    /** Stand-in for NativeAdOptions.Builder. */
    public static class a_2 {
    }
}
