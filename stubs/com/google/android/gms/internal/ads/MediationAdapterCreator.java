package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' mediation adapter creator (obfuscated name x3.w10). */
public class MediationAdapterCreator {
}
