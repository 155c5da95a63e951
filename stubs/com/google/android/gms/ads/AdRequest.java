package com.google.android.gms.ads;

/** Stand-in for Mobile Ads' AdRequest (obfuscated name s2.e_2). */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {
    }
}
