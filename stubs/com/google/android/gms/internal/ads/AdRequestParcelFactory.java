package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for Mobile Ads' request parcel factory. */
public class AdRequestParcelFactory {
    public static final AdRequestParcelFactory instance = new AdRequestParcelFactory();

    public InternalAdRequest toParcel(Context context, InternalAdRequest request) {
        // Returns the request itself instead of building a parcel from it.
        return request;
    }
}
