/*
 * Exercises the home screen under Robolectric by tapping cards on a fresh MainActivity and reading
 * which screen starts and whether the ads dialog delays it. The tap count starts at 1, grows only
 * when a card opens a screen, and a tap waits when the count before it is even.
 */
package com.bralevex.world.callerid.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.codes.CodesActivity;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;
import com.bralevex.world.callerid.navigation.NavigationActivity;
import com.bralevex.world.callerid.parking.ParkingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Home screen: the eight cards, their GPS gate and shared tap counter, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Same order as the screens array in the first test, which pairs them by index.
     */
    private static final int[] GPS_CARDS = {R.id.cv_monumaber, R.id.cv_location, R.id.cv_tarffic,
            R.id.cv_navigation, R.id.cv_parking, R.id.cv_address};

    /**
     * GPS is set after setup, so these tests rely on the cards reading it at tap time; the idle
     * runs whatever creation posted.
     */
    private MainActivity main(boolean gps) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /**
     * A delayed open must show the Show Ads... dialog, start nothing at 999 ms and start the
     * screen at exactly 1000 ms; either way the dialog ends dismissed.
     */
    private void expectOpened(MainActivity main, Class<? extends Activity> screen, boolean delayed) {
        if (delayed) {
            assertTrue(main.progressDialog.isShowing());
            assertEquals("Show Ads...", shadowOf(main.progressDialog).getMessage().toString());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
            assertNull(shadowOf(main).getNextStartedActivity());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        }
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(main.progressDialog.isShowing());
    }

    @Test
    public void gpsCardsWithGpsOnOpenTheirScreensEverySecondTapThroughTheAdsDialog() {
        MainActivity main = main(true);
        Class<?>[] screens = {MobileNumberActivity.class, LocationActivity.class, TrafficActivity.class,
                NavigationActivity.class, ParkingActivity.class, FindAddressActivity.class};
        for (int i = 0; i < GPS_CARDS.length; i++) {
            main.findViewById(GPS_CARDS[i]).performClick();
            // i % 2 == 1 marks the second, fourth and sixth taps, the ones made when the count is
            // 2, 4 and 6.
            expectOpened(main, screens[i].asSubclass(Activity.class), i % 2 == 1);
        }
        // Six opens from a start of 1 give 7, and a new instance still reads it, so the count
        // outlives the activity.
        assertEquals(7, main(true).tapCount);
    }

    @Test
    public void gpsCardsWithGpsOffShowTheGpsDialogEnableOpensSettingsCancelCloses() {
        MainActivity main = main(false);
        AlertDialog last = null;
        for (int card : GPS_CARDS) {
            main.findViewById(card).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Each gated tap builds a new dialog rather than reusing one, and none of them opens a
            // screen or adds to the count.
            assertNotSame(last, dialog);
            assertTrue(dialog.isShowing());
            assertEquals("GPS is disabled. for batter work you want to enable it", shadowOf(dialog).getMessage().toString());
            assertFalse(shadowOf(dialog).isCancelable());
            assertNull(shadowOf(main).getNextStartedActivity());
            last = dialog;
        }
        // The positive button starts the system location settings action instead of any card's
        // screen.
        last.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.cv_location).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel just closes the dialog; the count stays at its starting 1 since no card opened.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, main.tapCount);
    }

    @Test
    public void codesCardHasNoGpsCheckAndSharesTheCounter() {
        MainActivity main = main(false);
        // Codes skips the GPS check even with GPS off; its first tap opens at once and the second
        // waits, like the GPS cards.
        main.findViewById(R.id.cv_codes).performClick();
        expectOpened(main, CodesActivity.class, false);
        main.findViewById(R.id.cv_codes).performClick();
        expectOpened(main, CodesActivity.class, true);
        assertSame(main.progressDialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, main.tapCount);
    }

    @Test
    public void policyCardOpensThePrivacyPolicyLink() {
        MainActivity main = main(false);
        // Policy is not gated by GPS: with GPS off the tap still starts a view intent for the
        // policy page.
        main.findViewById(R.id.cv_policy).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://apps.example/p/privacy-policy.html", link.getDataString());
    }

    @Test
    public void upArrowClosesHome() {
        MainActivity main = main(false);
        // The home arrow is enabled, and tapping it finishes home.
        assertTrue((main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateCheckWithNoUpdateShowsNothingAndResult123Toasts() {
        // After creation and idling with GPS on, nothing is started and no toast is shown, so the
        // update check found no update.
        MainActivity main = main(true);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
        // Request 123 maps RESULT_CANCELED (0) and RESULT_OK (-1) to their own toasts; any other
        // result code is reported as a failure with that code.
        main.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
        main.onActivityResult(123, Activity.RESULT_OK, null);
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());
        main.onActivityResult(123, 1, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // A different request code is ignored, so the toast count stays at three.
        main.onActivityResult(7, 1, null);
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
