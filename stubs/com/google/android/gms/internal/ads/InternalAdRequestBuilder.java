package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Mobile Ads' internal AdRequest builder. */
public class InternalAdRequestBuilder {
    /** Test device ids. */
    public final Set<String> testDevices = new HashSet<>();
}
