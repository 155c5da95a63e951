package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Mobile Ads' AdView: the banner view. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
