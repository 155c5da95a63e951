package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Mobile Ads' BaseAdView: a banner slot. */
public class BaseAdView extends FrameLayout {
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    /** No banner is ever filled, so its size and unit id go unused. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** loadAd: no banner is ever filled, so the listener hears of the failure. */
    public void loadAd(AdRequest request) {
        // Nothing checks that size and unit id were set, whereas Mobile Ads throws
        // IllegalStateException when either is missing.
        AdListener listener = adListener;
        if (listener != null) {
            LoadAdError.reportNoFill(listener::onAdFailedToLoad);
        }
    }
}
