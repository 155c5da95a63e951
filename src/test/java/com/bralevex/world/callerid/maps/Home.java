/*
 * Holds the setup shared by the map tests. device grants location permissions, turns on GPS and
 * can install a last known fix at LAT and LNG. cardIntent clicks a home-screen card and returns
 * the intent it starts. start builds the target screen from that intent, and checkGpsDialog walks
 * the GPS-off dialog. Tests usually call device first, then cardIntent and start, because the
 * screens read permissions and the fix while they start.
 */
package com.bralevex.world.callerid.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.bralevex.world.callerid.activities.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps of the map-area tests: the device's location and the home screen's cards. */
public final class Home {
    /**
     * The fix that device installs; tests compare camera targets and shown text against these
     * values.
     */
    public static final double LAT = 28.6139;
    public static final double LNG = 77.2090;

    private Home() {
    }

    public static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Gives the fix a current timestamp.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Location granted and GPS on, with a last known fix at LAT/LNG or none. */
    public static LocationManager device(boolean withFix) {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse permissions are granted, so the screens' location permission checks
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        if (withFix) {
            // Without a fix the screens start with no position, which the no-fix tests rely on.
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LAT, LNG));
        }
        return manager;
    }

    /** Clicks a home-screen card and returns the intent it starts (after the ad delay, if any). */
    public static Intent cardIntent(int cardId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(cardId).performClick();
        // Idles two seconds of main-looper time so a card that waits behind the ad delay has
        // started its screen; the result is null if nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(main).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // A wrong or missing target fails here; a null intent throws instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work each screen posts during startup, such as reading the fix.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The GPS-off dialog: Cancel closes it, Enable opens the location settings. */
    public static void checkGpsDialog(Activity activity) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("GPS is disabled"));
        // Cancel must close the dialog without starting anything.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Enable is clicked on the already-dismissed dialog; its listener still runs and starts
        // the location source settings action.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
