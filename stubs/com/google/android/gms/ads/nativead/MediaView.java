package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for Mobile Ads' MediaView: the slot a native ad's media goes in. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No native ad is ever filled, so there is no media to show. */
    public void setMediaContent(MediaContent mediaContent) {
    }

    /**
     * The scale type is dropped, since no media image is ever shown.
     */
    public void setImageScaleType(ImageView.ScaleType imageScaleType) {
    }
}
