package com.google.android.gms.ads.nativead;

/** Stand-in for Mobile Ads' NativeAdOptions. */
public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    /** Stand-in for NativeAdOptions.Builder. */
    public static class Builder {
    }
}
