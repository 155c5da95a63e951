package s2;

import android.content.Context;

/** Stand-in for Mobile Ads' BaseAdView (readable name for s2.j_2). */
public class BaseAdView extends j_2 {
    public BaseAdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
