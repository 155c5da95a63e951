package androidx.appcompat.app;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AppCompat's AppCompatActivity . */
public class AppCompatActivity extends androidx.activity.ComponentActivity {

    private WindowDecorActionBar supportActionBar;

    /** The window's action bar wrapped as a WindowDecorActionBar, or null without one (e.g. a NoActionBar theme). */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            android.app.ActionBar platform = getActionBar();
            if (platform != null) {
                supportActionBar = new WindowDecorActionBar(platform);
            }
        }
        return supportActionBar;
    }

    /** Over the platform fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        // Each call makes a new wrapper, whereas AndroidX returns the same FragmentManager every
        // time.
        return new FragmentManager(getFragmentManager());
    }
}
