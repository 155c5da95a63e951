/*
 * An ad listener for the main screen; its constructor keeps no reference and its load-failure
 * handler is empty, so a failed load changes nothing.
 */
package app.callerid.handlers;

import com.bralevex.world.callerid.activities.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class MainActivityAdCallback extends AdListener {

    public MainActivityAdCallback(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
