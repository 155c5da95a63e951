package icons;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Sets the icon and shows its view (named c1.d_2.b in the compiled code). */
public final class IconBinder {
    public static void bind(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        c1.d_2.b(iconView, icon, adView, visibility);
    }

    public static void bindIcon(ImageView iconView, Drawable icon, NativeAdView adView, int visibility) {
        c1.d_2.b(iconView, icon, adView, visibility);
    }
}
