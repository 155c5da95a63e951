package com.google.android.gms.internal.ads;

/** Stand-in for Mobile Ads' fallback IAdLoader when building fails: loads nothing. */
public class EmptyAdLoader implements IAdLoader {
    public EmptyAdLoader(EmptyAdLoaderStub stub) {
    }

    @Override
    public void loadAds(InternalAdRequest request, int count) {
    }
}
