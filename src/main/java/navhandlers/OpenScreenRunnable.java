/*
 * Runs once a hub card's wait is over: starts the chosen screen from the hub activity, shows the
 * hub's interstitial over it when one is loaded, and only then closes the hub's loading dialog.
 */
package navhandlers;

import android.content.Intent;

import com.bralevex.world.callerid.navigation.NavigationActivity;

/**
 * Delayed step of the hub's cards: opens the screen, shows the interstitial if one loaded, then
 * dismisses the loading dialog.
 */
public final class OpenScreenRunnable implements Runnable {
    public final NavigationActivity activity;
    public final Class<?> screen;

    public OpenScreenRunnable(NavigationActivity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, screen));
        // Null means no ad loaded, so the screen opens without one.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        activity.loadingDialog.dismiss();
    }
}
