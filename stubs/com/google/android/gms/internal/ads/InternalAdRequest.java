package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.InternalAdRequestBuilder;

/** Stand-in for Mobile Ads' internal AdRequest. */
public class InternalAdRequest {
    public InternalAdRequest(InternalAdRequestBuilder builder) {
    }
}
