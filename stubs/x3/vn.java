package x3;

import android.content.Context;

/** Stand-in for Mobile Ads' request parcel factory (obfuscated name x3.vn). */
public class vn {
    public static final vn a = new vn();

    public dr a(Context context, dr request) {
        return request;
    }
}
