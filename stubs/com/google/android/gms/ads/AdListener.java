package com.google.android.gms.ads;


/** Stand-in for Mobile Ads' AdListener (obfuscated name s2.b_2). */
public abstract class AdListener {
    /** onAdFailedToLoad. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
