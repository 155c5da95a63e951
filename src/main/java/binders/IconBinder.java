/*
 * Puts a native ad icon into its ImageView and sets the registered icon view's visibility.
 */
package binders;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Native-ad layout fill: sets the icon and shows its view. */
public final class IconBinder {
    public static void bindIcon(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        // setIconView must have been called on adView first, or this throws.
        adView.getIconView().setVisibility(visibility);
    }
}
