/*
 * Overrides only the failure callback with an empty body, so every AdListener callback stays a
 * no-op; the constructor's activity argument is not stored.
 */
package navhandlers;

import com.bralevex.world.callerid.navigation.NavigationActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of the hub's native ad; load failures are ignored.
 */
public class NativeAdListener extends AdListener {
    public NativeAdListener(NavigationActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
