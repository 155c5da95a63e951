package com.google.android.gms.ads;

/** Stand-in for Mobile Ads' MediaContent: the main image or video of a native ad. */
public interface MediaContent {
}
