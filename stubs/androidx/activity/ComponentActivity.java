package androidx.activity;

import android.app.Activity;

/** Stand-in for AndroidX's ComponentActivity, a platform Activity. */
public class ComponentActivity extends Activity {

    /** The back dispatcher; its default back finishes the activity (never calls onBackPressed again). */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    /**
     * AndroidX's fallback calls Activity.onBackPressed, but this stub's fallback only calls
     * finish().
     */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }
}
