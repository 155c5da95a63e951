/*
 * Drives the ISD screen end to end under Robolectric. The screen opens from the codes hub, a
 * country is chosen through the searchable picker dialog, the dial-code sheet is checked, and the
 * sheet's map button puts the country on the map. TestGeocoder is installed as a shadow, so the
 * lookup returns the coordinates the test sets and records every query text.
 */
package com.bralevex.world.callerid.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.TestGeocoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** ISD codes: the country picker, the dial-code sheet and the country on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class ISDActivityTest {

    @Test
    public void pickCountryShowsItsDialCodeAndMarksItOnTheMap() {
        CodesActivity codes = CodesActivityTest.openCodesFromHome();
        codes.findViewById(R.id.cv_isd).performClick();
        // Builds the ISD screen from the intent the hub's card click recorded, so the screen
        // receives exactly the extras the app sends.
        ISDActivity isd = Robolectric.buildActivity(ISDActivity.class,
                shadowOf(codes).getNextStartedActivity()).setup().get();
        // Runs work that the screen posted during setup before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ISD Code", isd.getActionBar().getTitle().toString());

        isd.findViewById(R.id.rel_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("Select Country", ((TextView) picker.findViewById(R.id.tv_Title)).getText().toString());
        // The search icon reveals the search field, and the typed text filters the picker to rows
        // containing "jap"; tapRow fails if Japan is not among them.
        picker.findViewById(R.id.imgSearch).performClick();
        ((EditText) picker.findViewById(R.id.searchview)).setText("jap");
        STDActivityTest.tapRow(picker, "Japan");

        // Tapping the row opens the code sheet, which replaces the picker as the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Japan", ((TextView) sheet.findViewById(R.id.tv_Name)).getText().toString());
        assertEquals("+81", ((TextView) sheet.findViewById(R.id.tv_Code)).getText().toString());
        assertEquals("Japan", isd.selectedCountryView.getText().toString());

        // The answer must be set before the click, because the lookup happens during the click
        // itself and the marker and camera are read right after it with no looper idle.
        TestGeocoder.answer(36.2048, 138.2529);
        sheet.findViewById(R.id.cv_view).performClick();
        assertEquals("[Japan]", TestGeocoder.queries.toString());
        assertEquals(138.2529, isd.googleMap.getMarkers().get(0).position.longitude, 1e-6);
        assertEquals(36.2048, isd.googleMap.getCameraPosition().target.latitude, 1e-6);
        assertFalse(sheet.isShowing());
    }
}
