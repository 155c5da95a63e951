package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.InternalAdRequest;

/**
 * Stand-in for Mobile Ads' IAdLoaderBuilder (obfuscated name x3.jp), which here is also the loader
 * it builds: no native ad is ever filled, so every request reports no fill to the AdListener.
 */
public class AdLoaderBuilder implements IAdLoader {
    private AdListenerWrapper adListener;

    /** forNativeAd. */
    public void forNativeAd(NativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    /** withAdListener. */
    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    /** withNativeAdOptions. */
    public void withNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    /** build. */
    public IAdLoader build() throws RemoteException {
        return this;
    }

    @Override
    public void loadAds(InternalAdRequest request, int count) throws RemoteException {
        if (adListener != null) {
            LoadAdError.reportNoFill(adListener.listener::onAdFailedToLoad);
        }
    }
}
