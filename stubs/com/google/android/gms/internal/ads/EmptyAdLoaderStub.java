package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.AdLoaderBuilderTask;

/** Stand-in for Mobile Ads' AdLoaderBuilderTask-op loader stub (obfuscated name x3.or). */
public class EmptyAdLoaderStub {
}
