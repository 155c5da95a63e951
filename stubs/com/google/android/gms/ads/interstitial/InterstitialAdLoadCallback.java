package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Mobile Ads' InterstitialAdLoadCallback (obfuscated name c3.b_2). */
public abstract class InterstitialAdLoadCallback {
    /** onAdFailedToLoad. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** onAdLoaded, with the InterstitialAd. */
    public void onAdLoaded(Object ad) {
    }
}
