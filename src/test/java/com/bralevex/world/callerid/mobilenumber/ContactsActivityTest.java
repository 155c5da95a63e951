/*
 * Robolectric tests drive the contacts screen against the fake contacts provider in DeviceFakes.
 * setUp makes AsyncTask work finish before execute returns, registers the provider, builds the
 * activity and inflates its menu by hand to reach the SearchView. Each test calls grant() first to
 * check the permission request and deliver a granted result, then reads rows through the list
 * adapter or opens a contact card with open(). Tests that replace DeviceFakes.contacts rely on
 * tearDown to put the shared static rows back.
 */
package com.bralevex.world.callerid.mobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.bralevex.world.callerid.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import models.ContactItem;

/** The device's contacts, the toolbar search and the contact card. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    /**
     * The original rows are kept here because DeviceFakes.contacts is a static that
     * emptyDeviceListSaysSo replaces, and it would otherwise stay empty for later tests.
     */
    private static final Object[][] CONTACTS = DeviceFakes.contacts;
    private ContactsActivity activity;
    private SearchView searchView;

    @Before
    public void setUp() {
        // doInBackground runs on a worker thread, as on the device; the test waits for it.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Each task runs on a fresh thread that is joined before the executor returns, so
            // execute() comes back only after doInBackground has finished. Whatever the task posts
            // back to the main thread still waits for the main looper to be idled, which grant()
            // does.
            Thread worker = new Thread(task);
            worker.start();
            try {
                worker.join();
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than letting it go on with a load that never
                // finished.
                throw new AssertionError(e);
            }
        });
        // The provider is registered before the activity exists, so every contacts query the
        // activity makes, at start or later, reaches DeviceFakes.
        Robolectric.setupContentProvider(DeviceFakes.ContactsProvider.class, ContactsContract.AUTHORITY);
        activity = Robolectric.setupActivity(ContactsActivity.class);
        // onCreateOptionsMenu is called on a RoboMenu the test owns, so the test holds the same
        // SearchView instance that the activity's menu code set up.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        searchView = (SearchView) menu.findItem(R.id.m_search).getActionView();
    }

    @After
    public void tearDown() {
        // This puts back the array captured in CONTACTS, whatever a test assigned.
        DeviceFakes.contacts = CONTACTS;
    }

    private void grant() {
        // The activity must already have asked for READ_CONTACTS with request code 786. The
        // permission is granted in the shadow application before the result is delivered, so
        // permission checks made inside the callback pass. Idling the looper afterwards runs the
        // posted results of the load before the caller asserts.
        assertEquals(786, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(786, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Text goes into the view at index 0 of the SearchView, which the cast requires to be an
     * EditText. There is no submit step, so the tests expect the list to follow the text as it
     * changes.
     */
    private void search(String text) {
        ((EditText) searchView.getChildAt(0)).setText(text);
    }

    /** Taps row position and returns the contact card. */
    private Dialog open(int position) {
        ListView list = activity.findViewById(R.id.contacts_list);
        // A null convertView makes the adapter build a fresh row, so the assertions see the
        // binding for that position and not a recycled view.
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(R.id.rel_contact).performClick();
        // getLatestDialog returns the most recently shown dialog, which is the card opened by this
        // tap.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void grantedContactsListAndTheCardCallsAndMessages() {
        grant();
        ListView list = activity.findViewById(R.id.contacts_list);
        // All three fake rows are listed, including the third contact, which has no number.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Priya Sharma", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("+91 98100 12345", ((TextView) row.findViewById(R.id.no)).getText().toString());

        Dialog card = open(0);
        // Position 0 is the first fake row, so the card shows that row's data1 value.
        assertEquals("+92 300 1234567", ((TextView) card.findViewById(R.id.number)).getText().toString());
        card.findViewById(R.id.cv_call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+92 300 1234567", call.getData().toString());
        // The card is expected to close once the call starts. That is why the message check below
        // opens a new card.
        assertFalse(card.isShowing());

        open(0).findViewById(R.id.cv_message).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("+92 300 1234567", sms.getStringExtra("address"));
    }

    @Test
    public void toolbarSearchNarrowsTheListAndWaitsForTheLoad() {
        // A request cut short brings no results and loads nothing; the failed banner is not
        // asked for again.
        activity.onRequestPermissionsResult(786, new String[0], new int[0]);
        // Idling for 10 s lets any delayed banner retry run. The ad view still has one child, so
        // nothing was added a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        // Searching before any load must not fail. The list is only checked after grant() has
        // loaded the rows.
        search("pri");
        grant();
        // The upper-case "PRI" still matches the second contact, so matching ignores case.
        search("PRI");
        ListView list = activity.findViewById(R.id.contacts_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Priya Sharma", ((ContactItem) list.getAdapter().getItem(0)).name);
        // "300" occurs only in the first contact's number, so the filter searches numbers as well
        // as names.
        search("300");
        assertEquals("Ali Khan", ((ContactItem) list.getAdapter().getItem(0)).name);
        // An empty query brings back all three rows.
        search("");
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void cardWithoutNumberOrSmsAppSaysSo() {
        grant();
        // Position 2 is the third fake row, whose number is null. Tapping call gives a toast
        // instead of starting an activity.
        open(2).findViewById(R.id.cv_call).performClick();
        assertEquals("Unable to Get Number", ShadowToast.getTextOfLatestToast());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents
        // that nothing resolves. No SMS app is registered here, so the message tap takes the error
        // path and shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        open(0).findViewById(R.id.cv_message).performClick();
        assertEquals("Can't find SMS app in your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyDeviceListSaysSo() {
        // With zero rows, both the contacts query and the phone query return empty cursors.
        DeviceFakes.contacts = new Object[0][];
        grant();
        assertEquals("Contact List Empty!", ShadowToast.getTextOfLatestToast());
    }
}
