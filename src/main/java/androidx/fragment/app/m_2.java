package androidx.fragment.app;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Compiler-made helper of the native-ad layout fill (app code): shows the store view and returns it. */
public final class m_2 {
    public static View a(NativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }
}
