package com.google.android.gms.ads.initialization;

/** Stand-in for Mobile Ads' OnInitializationCompleteListener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
