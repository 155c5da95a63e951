package androidx.appcompat.app;

/** Stand-in for AppCompat's WindowDecorActionBar, wrapping the platform Activity.getActionBar(). */
public class WindowDecorActionBar extends ActionBar {

    /** The decor toolbar; here the platform action bar itself. */
    private final android.app.ActionBar platformBar;

    public boolean mHiddenByApp;

    public WindowDecorActionBar(android.app.ActionBar platform) {
        platformBar = platform;
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        platformBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    @Override
    public void setTitle(CharSequence title) {
        platformBar.setTitle(title);
    }

    /** updateVisibility: shows the bar unless the app has hidden it. */
    public void updateVisibility(boolean fromSystem) {
        // fromSystem is ignored here, whereas AppCompat also weighs hiding by the system and by
        // action modes.
        if (mHiddenByApp) {
            platformBar.hide();
        } else {
            platformBar.show();
        }
    }
}
