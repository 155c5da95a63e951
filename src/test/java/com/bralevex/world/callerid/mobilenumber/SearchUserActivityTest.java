/*
 * Robolectric tests for the number search screen, its result sheet and the carrier lookup. setUp
 * registers the fake contacts provider and a fixed geocoder answer before creating the activity.
 * type() picks a country and enters digits, and search() clicks Search, waits the 1 s loading
 * pause and returns the sheet. The other tests check the sheet's fields, its call and save icons,
 * rejected input, and resolveCarrier's "place+carrier" strings.
 */
package com.bralevex.world.callerid.mobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.TestGeocoder;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import com.google.android.gms.maps.model.MarkerOptions;

/** Number search, its result sheet, and the carrier rules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class SearchUserActivityTest {
    private SearchUserActivity activity;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(DeviceFakes.ContactsProvider.class, ContactsContract.AUTHORITY);
        // The geocoder answer is set before the activity is created, so any lookup, even one made
        // during startup, gets these coordinates.
        TestGeocoder.answer(24.86, 67.0);
        activity = Robolectric.setupActivity(SearchUserActivity.class);
        // Idling lets work posted during startup finish before a test types anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String region, String digits) {
        CountryCodePicker picker = activity.findViewById(R.id.ccpPicker);
        // Every picker entry whose text contains "(XX)" is selected in turn, so the last match
        // wins. With no match, the previous selection stays.
        for (int i = 0; i < picker.getCount(); i++) {
            if (picker.getItemAtPosition(i).toString().contains("(" + region + ")")) {
                picker.setSelection(i);
            }
        }
        ((EditText) activity.findViewById(R.id.number)).setText(digits);
    }

    /** Clicks Search, lets the 1 s pause pass and returns the sheet. */
    private Dialog search() {
        // The loading dialog must appear at once and close after exactly the 1000 ms pause, when
        // the sheet takes its place.
        activity.findViewById(R.id.rel_search).performClick();
        assertTrue(activity.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(activity.loadingDialog.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShowsCarrierPlaceContactAndMarker() {
        type("PK", "3001234567");
        Dialog sheet = search();
        assertTrue(sheet.isShowing());
        // The sheet shows the entered digits formatted with the country code and spaces.
        assertEquals("+92 300 1234567", text(sheet, R.id.phonenumber));
        assertEquals("Jazz", text(sheet, R.id.mobNet));
        assertEquals("Karachi", text(sheet, R.id.location));
        assertEquals("Ali Khan", text(sheet, R.id.username));
        // The cursor used for the contact-name lookup must be closed by the time the sheet shows.
        assertTrue(DeviceFakes.lastCursor.isClosed());
        // The number field is cleared after a search.
        assertEquals("", ((EditText) activity.findViewById(R.id.number)).getText().toString());
        // The geocoder is asked once, with the resolved place name only.
        assertEquals("[Karachi]", TestGeocoder.queries.toString());
        MarkerOptions marker = activity.googleMap.getMarkers().get(0);
        assertEquals("Loaction", marker.getTitle());
        // The marker sits at the geocoder's answer, latitude 24.86.
        assertEquals(24.86, marker.position.latitude, 1e-9);
    }

    @Test
    public void sheetIconsCallAndSaveTheNumber() {
        type("IN", "9810012345");
        Dialog sheet = search();
        assertEquals("Delhi", text(sheet, R.id.location));
        assertEquals("Airtel", text(sheet, R.id.mobNet));
        // Intents queued during setup are dropped, so the next started activity is the one from
        // the call icon.
        shadowOf(activity).clearNextStartedActivities();

        sheet.findViewById(R.id.ic_call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+91 98100 12345", call.getData().toString());

        sheet.findViewById(R.id.ic_save).performClick();
        Intent save = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, save.getType());
        assertEquals("+91 98100 12345", save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void invalidNumberAndMissingConnectionAreRefused() {
        // Two digits are rejected with a toast before any loading dialog.
        type("PK", "12");
        activity.findViewById(R.id.rel_search).performClick();
        assertEquals("Invalid Mobile Number.", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The search is then refused and the
        // loading dialog never shows.
        shadowOf(cm).setActiveNetworkInfo(null);
        type("PK", "3001234567");
        activity.findViewById(R.id.rel_search).performClick();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void carrierLookupMissesAndFixedCodes() {
        // A Pakistani prefix missing from the table still yields a place but no carrier, while an
        // Indian miss yields "Unknown" for both parts. A UK number maps to a fixed place and
        // carrier. A French number gives an empty string, and the next test shows the sheet then
        // falls back to the country name.
        assertEquals("Karachi+Carrier Unknown", activity.resolveCarrier("+923991234567"));
        assertEquals("Unknown+Unknown", activity.resolveCarrier("+917012345678"));
        assertEquals("London+Tesco Mobile", activity.resolveCarrier("+447400123456"));
        assertEquals("", activity.resolveCarrier("+33612345678"));
    }

    @Test
    public void otherCodesTakeTheCountryAndAnUnknownCodeMarksNothingStale() {
        type("FR", "612345678");
        Dialog sheet = search();
        // With no place from resolveCarrier, the location shows the country name, and that name is
        // what gets geocoded.
        assertEquals("France", text(sheet, R.id.location));
        assertEquals("[France]", TestGeocoder.queries.toString());
        assertEquals(1, activity.googleMap.getMarkers().size());

        // For this Norwegian number, no query is added and the marker count stays at one. So a
        // search that finds no place leaves the map as the previous search left it.
        type("NO", "41234567");
        sheet = search();
        assertEquals("+47 41 23 45 67", text(sheet, R.id.phonenumber));
        assertEquals("[France]", TestGeocoder.queries.toString());
        assertEquals(1, activity.googleMap.getMarkers().size());
    }
}
