package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Mobile Ads' IAdLoaderBuilder, which here is also the loader
 * it builds: no native ad is ever filled, so every request reports no fill to the AdListener.
 */
public class AdLoaderBuilder implements IAdLoader {
    private AdListenerWrapper adListener;

    public void forNativeAd(NativeAdLoadedListenerWrapper listener) throws RemoteException {
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public void withNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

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
