package s2;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

/** Stand-in for Mobile Ads' BaseAdView (obfuscated name s2.j_2): a banner slot. */
public class j_2 extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private b_2 adListener;

    public j_2(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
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
