package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' no-op loader stub. */
public class EmptyAdLoaderStub {
}
