/*
 * Drives the STD screen: a country spinner fills the city list, a dialog picks a city with
 * optional search, a sheet shows its STD code, and the sheet's map button geocodes the city and
 * marks it. tapRow is also used by the ISD test, because both pickers share the list and row view
 * ids. TestGeocoder supplies fixed coordinates and records what was asked.
 */
package com.bralevex.world.callerid.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.TestGeocoder;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** STD codes: country spinner, searchable city picker, code sheet and the city on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class STDActivityTest {

    /** Taps the picker row that shows name, as the user would. */
    static void tapRow(Dialog picker, String name) {
        ListView list = picker.findViewById(R.id.list);
        // Builds each row through the adapter, so it finds rows the dialog's list has not drawn.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.textViewName)).getText().toString())) {
                // Passes the inflated row as the clicked view, so the item listener receives a
                // real view, as it would on device.
                list.performItemClick(row, i, i);
                return;
            }
        }
        // Reports the missing name instead of failing later on an unrelated assertion.
        throw new AssertionError(name + " not in the picker");
    }

    @Test
    public void pickCityShowsItsStdCodeAndMarksItOnTheMap() {
        CodesActivity codes = CodesActivityTest.openCodesFromHome();
        codes.findViewById(R.id.cv_std).performClick();
        STDActivity std = Robolectric.buildActivity(STDActivity.class,
                shadowOf(codes).getNextStartedActivity()).setup().get();
        // Lets the initial country's city list load before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // For the country selected at start, index 5 of the city list is Delhi.
        assertEquals("Delhi", std.cityNames.get(5));

        std.countrySpinner.setSelection(2);
        // The spinner's selection listener runs through the looper; only after idling does the
        // city list switch to the 14 cities of the third country.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, std.cityNames.size());
        // Changing country resets the label to the prompt, so no city from the previous country
        // stays shown.
        assertEquals("Select City", std.cityNameText.getText().toString());

        std.findViewById(R.id.rel_select_city).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("Select City", ((TextView) picker.findViewById(R.id.tv_Title)).getText().toString());
        picker.findViewById(R.id.imgSearch).performClick();
        ((EditText) picker.findViewById(R.id.searchview)).setText("FRAN");
        ListView list = picker.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        tapRow(picker, "San Francisco");
        // Picking a city closes the picker before the code sheet opens.
        assertFalse(picker.isShowing());

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("San Francisco", ((TextView) sheet.findViewById(R.id.tv_Name)).getText().toString());
        assertEquals("415", ((TextView) sheet.findViewById(R.id.tv_Code)).getText().toString());
        assertEquals("San Francisco", std.cityNameText.getText().toString());

        TestGeocoder.answer(37.7749, -122.4194);
        sheet.findViewById(R.id.cv_view).performClick();
        assertEquals("[San Francisco]", TestGeocoder.queries.toString());
        MarkerOptions marker = std.googleMap.getMarkers().get(0);
        assertEquals(37.7749, marker.position.latitude, 1e-6);
        assertEquals(-122.4194, std.googleMap.getCameraPosition().target.longitude, 1e-6);
        // The map zooms to level 3 when it marks a picked city.
        assertEquals(3f, std.googleMap.getCameraPosition().zoom, 0f);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void pickerBackLeavesSearchFirstThenCloses() {
        STDActivity std = Robolectric.buildActivity(STDActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        std.findViewById(R.id.rel_select_city).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.imgSearch).performClick();
        ((EditText) picker.findViewById(R.id.searchview)).setText("pat");
        assertEquals(1, ((ListView) picker.findViewById(R.id.list)).getAdapter().getCount());

        // The first back press only leaves search mode: the search bar hides and the filtered list
        // of 1 returns to all 15 cities of the starting country.
        picker.findViewById(R.id.imgBack).performClick();
        assertTrue(picker.isShowing());
        assertEquals(View.GONE, picker.findViewById(R.id.toolbarsearch).getVisibility());
        assertEquals(15, ((ListView) picker.findViewById(R.id.list)).getAdapter().getCount());
        // With search closed, back dismisses the picker.
        picker.findViewById(R.id.imgBack).performClick();
        assertFalse(picker.isShowing());
    }

    @Test
    public void backIconClosesTheScreen() {
        STDActivity std = Robolectric.buildActivity(STDActivity.class).setup().get();
        // The back icon finishes the activity rather than navigating up.
        std.findViewById(R.id.imgBack).performClick();
        assertTrue(std.isFinishing());
    }
}
