package s2;

import android.content.Context;

/** Stand-in for Mobile Ads' AdView (obfuscated name s2.h_2): the banner view. */
public class h_2 extends BaseAdView {
    public h_2(Context context) {
        super(context);
    }
}
