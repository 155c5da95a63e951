/*
 * Runs an action chosen by an index against a held owner; only index 1 does anything, moving from
 * the splash screen to the start screen.
 */
package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.SplashActivity;
import com.bralevex.world.callerid.activities.StartActivity;

/**
 * Case 1, posted by FetchAdsListener 500 ms
 * after the remote config fetch: opens StartActivity and finishes the splash.
 */
public final class OpenStartRunnable implements Runnable {
    public final Object owner;
    public final int index;

    public OpenStartRunnable(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        // Any index other than 1 makes run() do nothing.
        switch (index) {
            case 1:
                // For index 1 the owner must be a SplashActivity, or this cast throws
                // ClassCastException.
                SplashActivity splash = (SplashActivity) owner;
                splash.startActivity(new Intent(splash, StartActivity.class));
                // Finishing after the start keeps the splash off the back stack.
                splash.finish();
                return;
        }
    }
}
