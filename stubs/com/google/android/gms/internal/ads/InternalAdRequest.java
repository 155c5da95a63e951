package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' internal AdRequest. */
public class InternalAdRequest {
    public InternalAdRequest(InternalAdRequestBuilder builder) {
    }
}
