package app.callerid.handlers;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Builds the two-extra bundle for the next screen; also shows a native ad's body view. */
public final class BundleBuilder {
    /**
     * The extras for the next screen: two key/value pairs.
     */
    public static Bundle create(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle build(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }

    /** Shows the body view and returns it, as BodyViewStyler.styleBodyView does. */
    public static View find(NativeAdView adView, int visibility) {
        return BodyViewStyler.styleBodyView(adView, visibility);
    }

    public static View showBodyView(NativeAdView adView, int visibility) {
        return BodyViewStyler.styleBodyView(adView, visibility);
    }

    public static View findTextView(NativeAdView adView, int visibility) {
        return BodyViewStyler.styleBodyView(adView, visibility);
    }
}
