/*
 * Checks the splash screen under Robolectric: the launcher reaches it, online it rewrites all nine
 * ad unit keys in AdConfig and hands over to StartActivity after 500 ms, and offline it stays on
 * an indefinite snackbar whose RELOAD relaunches it with its own intent. find walks a window's
 * views for a visible text.
 */
package com.bralevex.world.callerid.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import utils.AdConfig;

/** Splash: launcher, online hand-over to Start, offline snackbar with RELOAD, back. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Three levels of interstitial, native and banner units; every one must be rewritten by the
     * splash.
     */
    private static final String[] KEYS = {"first_interstitial", "first_native", "first_banner",
            "second_interstitial", "second_native", "second_banner", "third_interstitial", "third_native", "third_banner"};

    /** The visible TextView showing exactly this text, or null. */
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts from the decor view, so everything in the window is searched, not only the content
     * layout.
     */
    static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    @Test
    public void launcherResolvesToSplashAndShowsIt() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Exactly one launcher activity, built with the launcher intent itself.
        assertEquals(1, found.size());
        ActivityInfo info = found.get(0).activityInfo;
        Activity splash = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class),
                main.setClassName(info.packageName, info.name)).setup().get();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(splash.findViewById(R.id.coordinator).isShown());
        assertTrue(find(splash, "World Caller ID") != null);
    }

    @Test
    public void onlineStoresAdUnitsThenOpensStartAfterHalfASecond() {
        for (String key : KEYS) {
            // Seeded values let the test tell that the splash wrote each key rather than leaving
            // it.
            AdConfig.put(app, key, "stale");
        }
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // Launched again while it is still on top: the splash takes the intent and goes on.
        controller.newIntent(new Intent(app, SplashActivity.class));
        shadowOf(getMainLooper()).idle();
        for (String key : KEYS) {
            // The key is passed as the assertion message, so a failure names the key left
            // unwritten.
            assertEquals(key, "", AdConfig.getAdUnitId(app, key));
        }
        // 400 ms starts nothing and 100 ms more starts Start, fixing the hand-over at 500 ms; the
        // splash then finishes so back cannot return to it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsIndefiniteSnackbarWhoseRedReloadRestartsSplash() {
        // Clearing the active network makes the device count as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The tag extra proves that RELOAD restarts with this same intent.
        Intent own = new Intent(app, SplashActivity.class).putExtra("tag", 7);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, own).setup().get();
        // Ten seconds pass and the snackbar is still up with no hand-over, so it is indefinite and
        // offline never moves on to Start.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(find(splash, "No Internet Connection!") != null);
        TextView reload = find(splash, "RELOAD");
        assertEquals(app.getColor(R.color.red), reload.getCurrentTextColor());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Reload finishes this splash and starts a new one carrying tag 7; 250 ms later the
        // snackbar is no longer shown.
        reload.performClick();
        assertTrue(splash.isFinishing());
        Intent restarted = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restarted.getComponent().getClassName());
        assertEquals(7, restarted.getIntExtra("tag", 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        assertNull(find(splash, "No Internet Connection!"));
    }

    @Test
    public void backOnSplashClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        // Back finishes the splash rather than leading anywhere.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
