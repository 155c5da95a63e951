package app.callerid.handlers;

import com.bralevex.world.callerid.activities.MainActivity;

import ads.AdError;
import ads.AdListener;

/**
 * Load failures are ignored, and nothing from the constructor argument is kept.
 */
public class MainActivityAdCallback extends AdListener {

    public MainActivityAdCallback(MainActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
    }
}
