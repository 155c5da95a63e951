package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.AdLoaderBuilderTask;

/** Stand-in for Mobile Ads' no-op loader stub. */
public class EmptyAdLoaderStub {
}
