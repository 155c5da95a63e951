/*
 * Provides one shared completion listener for ads initialization. Its callback ignores the
 * InitializationStatus, so nothing waits for or reacts to the result.
 */
package app.callerid.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless singleton: the handler leaves the event untouched.
 */
public final class SplashCallback implements OnInitializationCompleteListener {
    public static final SplashCallback INSTANCE = new SplashCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
