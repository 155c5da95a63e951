package f;

/** Stand-in for AppCompat's WindowDecorActionBar (obfuscated name f.x_2), wrapping the platform Activity.getActionBar(). */
public class x_2 extends a_2 {

    /** The decor toolbar (setTitle); here the platform action bar itself. */
    public final android.app.ActionBar e;

    /** mHiddenByApp. */
    public boolean q;

    public x_2(android.app.ActionBar platform) {
        e = platform;
    }

    @Override
    public void c(boolean showHomeAsUp) {
        e.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** updateVisibility: shows the bar unless the app has hidden it. */
    public void g(boolean fromSystem) {
        if (q) {
            e.hide();
        } else {
            e.show();
        }
    }
}
