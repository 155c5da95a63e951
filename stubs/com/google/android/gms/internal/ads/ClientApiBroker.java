package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' client-API broker (obfuscated name x3.qo). */
public class ClientApiBroker {
}
