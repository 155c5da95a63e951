package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' client-API singleton holder. */
public class ClientApiHolder {
    public static final ClientApiHolder instance = new ClientApiHolder();
    public final ClientApiBroker clientApiBroker = new ClientApiBroker();
}
