package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Stand-in for Mobile Ads' LoadAdError. */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Time a request takes to come back from the ad server. */
    private static final long ROUND_TRIP_MS = 1000L;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Every request gets no fill: reports it to the given callback on the main looper. */
    public static void reportNoFill(Consumer<LoadAdError> callback) {
        // The one-second delay is fixed, whereas real no-fill reports arrive after a network round
        // trip of varying length.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> callback.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill")), ROUND_TRIP_MS);
    }
}
