package com.google.android.gms.ads.initialization;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Stand-in for Mobile Ads' OnInitializationCompleteListener. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
