package s2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Mobile Ads' MobileAds (obfuscated name s2.n_2). */
public class n_2 {
    /** initialize: there is nothing to set up, so the completion callback runs at once on the main looper. */
    public static void a(Context context, y2.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new y2.a_2()));
    }
}
