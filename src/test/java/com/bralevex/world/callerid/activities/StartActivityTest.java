/*
 * Checks StartActivity under Robolectric: the Start card asks for five permissions with request
 * code 200 until all are granted, and once they are it either shows the ads dialog and opens
 * MainActivity after exactly one second or, offline, shows a snackbar. Back opens a custom exit
 * dialog.
 */
package com.bralevex.world.callerid.activities;

import static android.os.Looper.getMainLooper;
import static com.bralevex.world.callerid.activities.SplashActivityTest.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.bralevex.world.callerid.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start screen: the Start card's permission gate, the way to Main, and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Order matters: assertArrayEquals expects the activity to request them in exactly this order.
     */
    private static final String[] FIVE = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.CAMERA"};

    /**
     * No permissions are granted unless a test grants them before this call.
     */
    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @Test
    public void startCardWithoutPermissionsAsksForAllFiveAndReportsTheResult() {
        StartActivity start = start();
        assertTrue(find(start, "Start") != null);
        start.findViewById(R.id.cv_start).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertEquals(200, asked.requestCode);
        assertArrayEquals(FIVE, asked.requestedPermissions);

        // 0 is PackageManager.PERMISSION_GRANTED and -1 PERMISSION_DENIED; all granted gives only
        // a toast.
        start.onRequestPermissionsResult(200, FIVE, new int[]{0, 0, 0, 0, 0});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // One denial among the five is enough for the denied toast and a dialog that back or an
        // outside tap cannot dismiss.
        start.onRequestPermissionsResult(200, FIVE, new int[]{0, 0, -1, 0, 0});
        assertEquals("Permission Denied!!", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You need to allow permissions!", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Its positive button asks again with the same code and the same five, as a new request.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest again = shadowOf(start).getLastRequestedPermission();
        assertNotSame(asked, again);
        assertEquals(200, again.requestCode);
        assertArrayEquals(FIVE, again.requestedPermissions);
    }

    @Test
    public void deniedCameraAloneCountsAsDenied() {
        StartActivity start = start();
        // Camera is last in the array; a denial there counts as well, so every result is checked.
        start.onRequestPermissionsResult(200, FIVE, new int[]{0, 0, 0, 0, -1});
        assertEquals("Permission Denied!!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void startCardWithPermissionsOnlineShowsAdsDialogThenOpensMain() {
        // Granted before creation so the card's check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FIVE);
        StartActivity start = start();
        start.findViewById(R.id.cv_start).performClick();
        assertTrue(start.progressDialog.isShowing());
        assertEquals("Show Ads...", shadowOf(start.progressDialog).getMessage().toString());
        // 999 ms starts nothing and 1 ms more opens Main: the wait is exactly 1000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(start).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertFalse(start.progressDialog.isShowing());
        // Start is not finished, so back from Main returns here.
        assertFalse(start.isFinishing());
    }

    @Test
    public void startCardWithPermissionsOfflineShowsSnackbar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FIVE);
        StartActivity start = start();
        // The network is cut after creation, so the connection is checked at tap time.
        shadowOf((ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start.findViewById(R.id.cv_start).performClick();
        // Offline, the snackbar appears in rootLayout, the ads dialog never shows and nothing
        // starts.
        assertNotNull(find(start.rootLayout, "No Internet Connection!"));
        assertFalse(start.progressDialog.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void backOpensExitDialogWhoseCancelClosesItAndExitLeaves() {
        StartActivity start = start();
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "Do you want to exit?"));
        // The dialog is a custom layout; its cancel and exit are views found by id, not dialog
        // buttons.
        dialog.findViewById(R.id.lout_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // Each back press builds a new dialog.
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, second);
        second.findViewById(R.id.lout_exit).performClick();
        // Exit finishes the activity and also dismisses the dialog.
        assertTrue(start.isFinishing());
        assertFalse(second.isShowing());
    }
}
