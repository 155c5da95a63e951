package s2;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Stand-in for Mobile Ads' LoadAdError (obfuscated name s2.l_2). */
public class l_2 extends LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;
    /** Time a request takes to come back from the ad server. */
    private static final long ROUND_TRIP_MS = 1000L;

    public l_2(int code, String message) {
        super(code, message);
    }

    /** Every request gets no fill: reports it to the given callback on the main looper. */
    public static void reportNoFill(Consumer<l_2> callback) {
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> callback.accept(new l_2(ERROR_CODE_NO_FILL, "No fill")), ROUND_TRIP_MS);
    }
}
