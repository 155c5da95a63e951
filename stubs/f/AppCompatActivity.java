package f;

/** Stand-in for AppCompat's AppCompatActivity (also named f.i_2, host.ActivityHost, compat.ActivityHost). */
public class AppCompatActivity extends host.ActivityHost {

    private x_2 supportActionBar;

    /** The window's action bar wrapped as a WindowDecorActionBar, or null without one (e.g. a NoActionBar theme). */
    public ActionBar getSupportActionBar() {
        if (supportActionBar == null) {
            android.app.ActionBar platform = getActionBar();
            if (platform != null) {
                supportActionBar = new x_2(platform);
            }
        }
        return supportActionBar;
    }
}
