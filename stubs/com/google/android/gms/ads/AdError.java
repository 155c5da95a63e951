package com.google.android.gms.ads;

/** Stand-in for Mobile Ads' LoadAdError. */
public class AdError {
    /**
     * Unlike Mobile Ads' AdError, public fields stand in for getters and there is no domain.
     */
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
