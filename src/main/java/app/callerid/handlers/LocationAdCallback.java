package app.callerid.handlers;

import com.bralevex.world.callerid.activities.LocationActivity;

import ads.AdError;
import ads.AdListener;

/**
 * Load failures are ignored, and the activity argument is not stored.
 */
public class LocationAdCallback extends AdListener {

    public LocationAdCallback(LocationActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
    }
}
