/*
 * Robolectric tests for the parking screen, opened from its home card through the shared Home
 * helpers with a fixed geocoder address. The tests save an entry through the add dialog and check
 * the row in the SQLite location table, the list and the empty layout. They also check that
 * delete-all asks for confirmation, that saving needs a title and then an address, and that
 * refresh reads a new GPS fix and starts the spin animation.
 */
package com.bralevex.world.callerid.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.TestGeocoder;
import com.bralevex.world.callerid.maps.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Parking. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class ParkingTest {

    private ParkingActivity open() {
        // The device and geocoder are prepared before the activity starts, so the address is ready
        // when the add dialog fills its location field.
        Home.device(true);
        TestGeocoder.answerAddress("Connaught Place, New Delhi");
        return Home.start(ParkingActivity.class, Home.cardIntent(R.id.cv_parking));
    }

    private static int rows(ParkingActivity activity) {
        // try-with-resources closes the cursor even when an assertion fails.
        try (Cursor c = activity.dbHelper.getReadableDatabase().rawQuery("SELECT title FROM location", null)) {
            return c.getCount();
        }
    }

    @Test
    public void addSaveListAndDeleteAll() {
        ParkingActivity activity = open();
        // Before anything is saved, the empty layout shows.
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        activity.findViewById(R.id.addParking).performClick();
        // Cancel closes the dialog without saving. The add button is then tapped again to save for
        // real.
        activity.addDialog.findViewById(R.id.cancelParking).performClick();
        assertFalse(activity.addDialog.isShowing());
        activity.findViewById(R.id.addParking).performClick();
        assertTrue(activity.addDialog.isShowing());
        // The dialog shows activity.currentDateTime, and the stored row has the same value.
        assertEquals(activity.currentDateTime, activity.dateTimeText.getText().toString());
        assertEquals("Connaught Place, New Delhi", activity.locationText.getText().toString());
        activity.titleEdit.setText("Mall");
        activity.addDialog.findViewById(R.id.saveParking).performClick();
        assertFalse(activity.addDialog.isShowing());
        try (Cursor c = activity.dbHelper.getReadableDatabase().rawQuery("SELECT address, date, title FROM location", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Connaught Place, New Delhi", c.getString(0));
            assertEquals(activity.currentDateTime, c.getString(1));
            assertEquals("Mall", c.getString(2));
        }
        assertEquals(1, ((ListView) activity.findViewById(R.id.parkingListView)).getAdapter().getCount());
        // After a save, the empty layout is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.emptyLayout.getVisibility());

        activity.findViewById(R.id.deleteAll).performClick();
        // Cancelling the delete dialog keeps the one row.
        activity.deleteDialog.findViewById(R.id.cancelDelete).performClick();
        assertFalse(activity.deleteDialog.isShowing());
        assertEquals(1, rows(activity));
        activity.findViewById(R.id.deleteAll).performClick();
        assertTrue(activity.deleteDialog.isShowing());
        activity.deleteDialog.findViewById(R.id.confirmDelete).performClick();
        // Confirm empties the table and the in-memory list, shows the empty layout again, toasts
        // and closes the dialog.
        assertEquals(0, rows(activity));
        assertEquals(0, activity.parkingList.size());
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        assertEquals("All Location Deleted!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.deleteDialog.isShowing());
    }

    @Test
    public void saveNeedsTitleThenAddress() {
        ParkingActivity activity = open();
        // The geocoder now answers null, so the activity has no address when saving.
        TestGeocoder.answerAddress(null);
        activity.findViewById(R.id.addParking).performClick();
        activity.addDialog.findViewById(R.id.saveParking).performClick();
        // With an empty title, the title field gets an error and nothing is saved.
        assertEquals("fill blank field", activity.titleEdit.getError().toString());
        activity.titleEdit.setText("Office");
        activity.addDialog.findViewById(R.id.saveParking).performClick();
        // With a title but no address, a toast asks to wait, the dialog stays open and no row is
        // written.
        assertEquals("Please wait getting your location...", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.addDialog.isShowing());
        assertEquals(0, rows(activity));
    }

    @Test
    public void refreshChecksGpsAndSpins() {
        ParkingActivity activity = open();
        // The static latitude starts at Home.LAT, the fix set up by open().
        assertEquals(Home.LAT, ParkingActivity.latitude, 1e-9);
        LocationManager manager = activity.getSystemService(LocationManager.class);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Home.fix(19.0760, 72.8777));
        activity.refreshImage.performClick();
        // Refresh reads the new last known GPS fix into the static latitude.
        assertEquals(19.0760, ParkingActivity.latitude, 1e-9);
        assertNotNull(activity.refreshImage.getAnimation());
        // Refresh also starts a 750 ms animation on its icon.
        assertEquals(750L, activity.refreshImage.getAnimation().getDuration());
    }
}
