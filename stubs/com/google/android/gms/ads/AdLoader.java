package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.internal.ads.IAdLoader;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;

/** Stand-in for Mobile Ads' AdLoader; callers load through its fields. */
public class AdLoader {
    public final AdRequestParcelFactory requestParcelFactory;
    public final Context context;
    public final IAdLoader loader;

    public AdLoader(Context context, IAdLoader loader, AdRequestParcelFactory requestFactory) {
        this.context = context;
        this.loader = loader;
        this.requestParcelFactory = requestFactory;
    }
}
