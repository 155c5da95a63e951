/*
 * An ad listener for the location screen; its constructor keeps no reference and its load-failure
 * handler is empty, so failed loads produce no visible effect.
 */
package app.callerid.handlers;

import com.bralevex.world.callerid.activities.LocationActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class LocationAdCallback extends AdListener {

    public LocationAdCallback(LocationActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
