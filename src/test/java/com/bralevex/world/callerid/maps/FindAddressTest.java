/*
 * Covers the find-address screen reached from the home card. It checks that the current fix is
 * reverse-geocoded through TestGeocoder into the address text and centres the map, that the copy
 * button puts the address on the clipboard, that copying with no fix shows an error, and that the
 * GPS-off dialog appears. Home prepares the device's location and the card intent.
 */
package com.bralevex.world.callerid.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.location.LocationManager;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.TestGeocoder;
import com.bralevex.world.callerid.activities.FindAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Find address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class FindAddressTest {

    @Test
    public void addressCardGeocodesCopiesAndSwitchesTypes() {
        Home.device(true);
        // Set before the screen opens, because the address is looked up while the screen starts.
        TestGeocoder.answerAddress("Rajpath, New Delhi, 110001, India");
        FindAddressActivity activity = Home.start(FindAddressActivity.class, Home.cardIntent(R.id.cv_address));
        assertEquals("Rajpath, New Delhi, 110001, India", activity.addressTextView.getText().toString());
        // The camera is centred on the fix that Home.device installed.
        assertEquals(Home.LAT, activity.map.getCameraPosition().target.latitude, 1e-9);

        activity.findViewById(R.id.copyAddress).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Rajpath, New Delhi, 110001, India", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Successfully!", ShadowToast.getTextOfLatestToast());

        // The map-type panel is checked with the same steps as the other map screens.
        LocationAndMapTest.checkTypes(activity, activity.optionLayout, activity.map);
    }

    @Test
    public void copyWithoutAddressLeavesClipboard() {
        // With no last known fix there is no address, so copy reports an error and the clipboard
        // stays empty.
        Home.device(false);
        FindAddressActivity activity = Home.start(FindAddressActivity.class, Home.cardIntent(R.id.cv_address));
        activity.findViewById(R.id.copyAddress).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test
    public void findAddressGpsOffDialog() {
        LocationManager manager = Home.device(true);
        Intent intent = Home.cardIntent(R.id.cv_address);
        // GPS is switched off only after the card has produced its intent, so only the address
        // screen sees it off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Home.checkGpsDialog(Home.start(FindAddressActivity.class, intent));
    }
}
