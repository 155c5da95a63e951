package s2;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/** Stand-in for Mobile Ads' BaseAdView (obfuscated name s2.j_2): a banner slot. */
public class j_2 extends FrameLayout {
    private b_2 adListener;

    public j_2(Context context) {
        super(context);
    }

    /** No banner is ever filled, so its size and unit id go unused. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd: no banner is ever filled, so the listener hears of the failure. */
    public void a(e_2 request) {
        b_2 listener = adListener;
        if (listener != null) {
            l_2.reportNoFill(listener::c);
        }
    }
}
