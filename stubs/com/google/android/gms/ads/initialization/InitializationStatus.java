package com.google.android.gms.ads.initialization;

/** Stand-in for Mobile Ads' InitializationStatus (obfuscated name y2.a_2). */
public class InitializationStatus {
}
