package s2;

import android.content.Context;

/** Stand-in for Mobile Ads' AdLoader (obfuscated name s2.d_2); callers load through its fields. */
public class d_2 {
    public final x3.vn a;
    public final Context b;
    public final x3.IAdLoader c;

    public d_2(Context context, x3.IAdLoader loader, x3.vn requestFactory) {
        this.b = context;
        this.c = loader;
        this.a = requestFactory;
    }
}
