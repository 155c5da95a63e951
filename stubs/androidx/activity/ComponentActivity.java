package androidx.activity;

import android.app.Activity;

/** Stand-in for AndroidX's ComponentActivity, a platform Activity. */
public class ComponentActivity extends Activity {

    /** The back dispatcher; its default back finishes the activity (never calls onBackPressed again). */
    public final OnBackPressedDispatcher m = new OnBackPressedDispatcher(this::finish);
}
