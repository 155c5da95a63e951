/*
 * Checks DistrictActivity against PinCodeServer: opened with a state's key and name, it fetches
 * that state's districts, lists them with the name as title, and a tapped row opens
 * PostPlaceActivity with a key built from state and district. Unknown states and no network both
 * leave the list empty with a toast.
 */
package com.bralevex.world.callerid.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pinserver.PinCodeServer;

/** A state's districts from the PIN-code API, and a tap on one. */
@RunWith(RobolectricTestRunner.class)
public class DistrictActivityTest {

    @Before
    public void setUp() {
        // Started before every test, ahead of the activity whose fetch it answers.
        PinCodeServer.start();
        // The fetch runs at once on the test thread, then its result is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * key and name arrive as intent extras; the idle delivers the fetch result posted to the main
     * looper, so the list is filled on return.
     */
    static DistrictActivity open(String key, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistrictActivity.class)
                .putExtra("key", key).putExtra("name", name);
        DistrictActivity activity = Robolectric.buildActivity(DistrictActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsTheStatesDistrictsAndATapOpensItsPostOffices() {
        DistrictActivity districts = open("delhi", "Delhi");
        assertEquals("Delhi", districts.getActionBar().getTitle().toString());
        // No dialog stays up once the result is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ListView list = districts.findViewById(R.id.listViewSearch);
        assertEquals(2, list.getAdapter().getCount());
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("New Delhi", row.getText().toString());

        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(districts).getNextStartedActivity();
        assertEquals(PostPlaceActivity.class.getName(), next.getComponent().getClassName());
        // The district's key is the state key, a slash, then its name with the space turned into
        // an underscore, while the name extra keeps the space.
        assertEquals("delhi/New_Delhi", next.getStringExtra("key"));
        assertEquals("New Delhi", next.getStringExtra("name"));
    }

    @Test
    public void unknownStateShowsNoData() {
        DistrictActivity districts = open("goa", "Goa");
        // goa gets no districts, so a toast replaces the list.
        assertEquals("No data found in our database!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) districts.findViewById(R.id.listViewSearch)).getAdapter().getCount());
    }

    @Test
    public void offlineShowsNoConnectionAndFetchesNothing() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is set before the activity is built, so its creation sees no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        DistrictActivity districts = open("delhi", "Delhi");
        assertEquals(" No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) districts.findViewById(R.id.listViewSearch)).getAdapter().getCount());
    }
}
