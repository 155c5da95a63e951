package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for Mobile Ads' IAdLoader, the loader an AdLoader sends its requests to. */
public interface IAdLoader {
    /** loadAds: asks for count ads. */
    void loadAds(InternalAdRequest request, int count) throws RemoteException;
}
