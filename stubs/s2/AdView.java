package s2;

import android.content.Context;

/** Stand-in for Mobile Ads' AdView (readable name for s2.h_2). */
public class AdView extends h_2 {
    public AdView(Context context) {
        super(context);
    }
}
