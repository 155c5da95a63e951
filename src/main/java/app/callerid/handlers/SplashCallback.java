package app.callerid.handlers;

import com.bralevex.world.callerid.activities.SplashActivity;

/**
 * Stateless singleton: the handler only reads SplashActivity.defaultMode and leaves the event
 * untouched.
 */
public final class SplashCallback implements y2.b_2 {
    public static final SplashCallback INSTANCE = new SplashCallback();

    @Override
    public final void a(y2.a_2 splashEvent) {
        int n = SplashActivity.defaultMode;
    }
}
