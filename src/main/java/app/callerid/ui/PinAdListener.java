/*
 * An AdListener for the PIN screen's ads that overrides only the load failure, and does nothing
 * there.
 */
package app.callerid.ui;

import com.bralevex.world.callerid.codes.PINActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * Keeps no reference to the activity and ignores the reported failure.
 */
public class PinAdListener extends AdListener {

    public PinAdListener(PINActivity activity) {
    }

    /**
     * Failures are dropped, with no retry and no logging.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

    }
}
