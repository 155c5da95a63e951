/*
 * Draws its image as a plain ImageView would, without the circular crop and border that the real
 * CircularImageView library applies.
 */
package com.mikhaellopez.circularimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for CircularImageView, a plain ImageView. */
public class CircularImageView extends ImageView {

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
