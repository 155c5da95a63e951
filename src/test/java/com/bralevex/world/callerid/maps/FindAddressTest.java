package com.bralevex.world.callerid.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Address;
import android.location.LocationManager;
import android.os.Looper;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.activities.FindAddressActivity;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4 of the map area: Find address. */
@RunWith(RobolectricTestRunner.class)
public class FindAddressTest {

    @Test
    public void addressCardGeocodesCopiesAndSwitchesTypes() {
        LocationManager manager = Home.device(true);
        FindAddressActivity activity = Home.start(FindAddressActivity.class, Home.cardIntent(R.id.cv_address));
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "Rajpath, New Delhi, 110001, India");
        shadowOf(activity.geocoder).setFromLocation(Collections.singletonList(address));
        shadowOf(manager).simulateLocation(Home.fix(Home.LAT, Home.LNG));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rajpath, New Delhi, 110001, India", activity.addressTextView.getText().toString());
        assertEquals(Home.LAT, activity.map.getCameraPosition().target.latitude, 1e-9);

        activity.findViewById(R.id.copyAddress).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Rajpath, New Delhi, 110001, India", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Successfully!", ShadowToast.getTextOfLatestToast());

        LocationAndMapTest.checkTypes(activity, activity.optionLayout, activity.map);
    }

    @Test
    public void copyWithoutAddressLeavesClipboard() {
        Home.device(true);
        FindAddressActivity activity = Home.start(FindAddressActivity.class, Home.cardIntent(R.id.cv_address));
        activity.findViewById(R.id.copyAddress).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test
    public void findAddressGpsOffDialog() {
        LocationManager manager = Home.device(true);
        Intent intent = Home.cardIntent(R.id.cv_address);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Home.checkGpsDialog(Home.start(FindAddressActivity.class, intent));
    }
}
