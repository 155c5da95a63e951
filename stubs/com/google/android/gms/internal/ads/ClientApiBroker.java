package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' client-API broker. */
public class ClientApiBroker {
}
