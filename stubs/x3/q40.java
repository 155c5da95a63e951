package x3;

import android.graphics.drawable.Drawable;

/** Stand-in for Mobile Ads' native ad implementation (obfuscated name x3.q40). */
public abstract class q40 extends g3.b_2 {
    /** The icon, null when the ad has none (c and icon name the same image). */
    public final Image c;
    public final Image icon;

    protected q40(Image icon) {
        this.c = icon;
        this.icon = icon;
    }

    /** Stand-in for NativeAd.Image (b and drawable name the same drawable). */
    public static final class Image {
        public final Drawable b;
        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.b = drawable;
            this.drawable = drawable;
        }
    }
}
