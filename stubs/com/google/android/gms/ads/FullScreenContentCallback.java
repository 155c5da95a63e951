package com.google.android.gms.ads;


/** Stand-in for Mobile Ads' FullScreenContentCallback (obfuscated name s2.k_2). */
public abstract class FullScreenContentCallback {
    /** onAdDismissedFullScreenContent. */
    public void onAdDismissedFullScreenContent() {
    }

    /** onAdFailedToShowFullScreenContent. */
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /** onAdImpression. */
    public void onAdImpression() {
    }

    /** onAdShowedFullScreenContent. */
    public void onAdShowedFullScreenContent() {
    }
}
