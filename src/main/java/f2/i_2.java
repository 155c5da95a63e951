package f2;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Compiler-made helper of the native-ad layout fill: shows the price view and returns it. */
public final class i_2 {
    public static View c(NativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }
}
