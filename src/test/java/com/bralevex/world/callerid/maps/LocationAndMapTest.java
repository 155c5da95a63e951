/*
 * Covers three map screens reached from home cards: location shows the fix as text and opens the
 * map view, the map view follows location updates, and traffic opens with the traffic layer on.
 * Each screen shares the type panel and the 2D/3D toggle, which checkTypes and checkTilt verify
 * against the screen's map. The GPS-off dialog is checked on every screen.
 */
package com.bralevex.world.callerid.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.activities.LocationActivity;
import com.bralevex.world.callerid.activities.TrafficActivity;
import com.bralevex.world.callerid.activities.ViewonMapActivity;
import com.google.android.gms.maps.model.CameraPosition;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Location, View on map, Traffic. */
@RunWith(RobolectricTestRunner.class)
public class LocationAndMapTest {

    /**
     * Opens the map view the way a user reaches it, through the location screen's button; callers
     * set up the device first.
     */
    private ViewonMapActivity openViewOnMap() {
        LocationActivity location = Home.start(LocationActivity.class, Home.cardIntent(R.id.cv_location));
        location.findViewById(R.id.viewOnMap).performClick();
        return Home.start(ViewonMapActivity.class, shadowOf(location).getNextStartedActivity());
    }

    @Test
    public void locationCardShowsPositionAdSlotAndOpensMap() {
        Home.device(true);
        LocationActivity activity = Home.start(LocationActivity.class, Home.cardIntent(R.id.cv_location));
        String shown = ((TextView) activity.findViewById(R.id.locationTextView)).getText().toString();
        // The position is shown with six decimal places, so 28.6139 appears as 28.613900.
        assertTrue(shown, shown.contains("28.613900") && shown.contains("77.209000"));
        // The ad stand-in never fills, so the slot stays empty.
        assertEquals(0, activity.nativeAdLayout.getChildCount());
        activity.findViewById(R.id.viewOnMap).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewonMapActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void locationAndViewOnMapGpsOffDialogs() {
        LocationManager manager = Home.device(true);
        Intent intent = Home.cardIntent(R.id.cv_location);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LocationActivity location = Home.start(LocationActivity.class, intent);
        Home.checkGpsDialog(location);
        // The map view opened from the location screen shows its own GPS-off dialog.
        location.findViewById(R.id.viewOnMap).performClick();
        Home.checkGpsDialog(Home.start(ViewonMapActivity.class, shadowOf(location).getNextStartedActivity()));
    }

    @Test
    public void viewOnMapFollowsPositionTypesAndTilt() {
        LocationManager manager = Home.device(true);
        ViewonMapActivity activity = openViewOnMap();
        GoogleMap map = activity.googleMap;
        assertEquals(Home.LAT, map.getCameraPosition().target.latitude, 1e-9);
        // A new fix from the location manager moves the camera to it once the looper runs.
        shadowOf(manager).simulateLocation(Home.fix(19.0760, 72.8777));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(19.0760, map.getCameraPosition().target.latitude, 1e-9);
        checkTypes(activity, activity.optionLayout, map);
        // The tilt must centre on the latest fix, 19.0760, not the first one.
        checkTilt(activity.tvMapMode, map, 19.0760);
    }

    @Test
    public void trafficCardShowsTrafficTypesAndTilt() {
        Home.device(true);
        TrafficActivity activity = Home.start(TrafficActivity.class, Home.cardIntent(R.id.cv_tarffic));
        GoogleMap map = activity.googleMap;
        // The traffic layer is on as soon as the screen opens, before any toggle.
        assertTrue(map.isTrafficEnabled());
        assertEquals(Home.LNG, map.getCameraPosition().target.longitude, 1e-9);
        checkTypes(activity, activity.optionLayout, map);
        checkTilt(activity.tvMapMode, map, Home.LAT);
    }

    @Test
    public void trafficGpsOffDialog() {
        LocationManager manager = Home.device(true);
        Intent intent = Home.cardIntent(R.id.cv_tarffic);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Home.checkGpsDialog(Home.start(TrafficActivity.class, intent));
    }

    @Test
    public void tiltBeforeFirstFixDoesNothing() {
        // With no fix, the 2D/3D toggle has no position, so it adds no marker and leaves the label
        // at "3D".
        Home.device(false);
        ViewonMapActivity activity = openViewOnMap();
        activity.tvMapMode.performClick();
        assertEquals(0, activity.googleMap.getMarkers().size());
        assertEquals("3D", activity.tvMapMode.getText().toString());
    }

    /** The panel toggle opens the panel; each of the four buttons sets its map type and closes it. */
    static void checkTypes(android.app.Activity activity, View panel, GoogleMap map) {
        int[] buttons = {R.id.btnNormal, R.id.btnSatellite, R.id.btnTerrain, R.id.btnHybrid};
        // The toggle is pressed again on every pass, because each type button hides the panel.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(R.id.mapTypeToggle).performClick();
            assertEquals(View.VISIBLE, panel.getVisibility());
            activity.findViewById(buttons[i]).performClick();
            // Buttons map in order to the map library's type values 1 to 4: normal, satellite,
            // terrain and hybrid.
            assertEquals(i + 1, map.getMapType());
            assertEquals(View.GONE, panel.getVisibility());
        }
    }

    /** 2D/3D: marks the position, turns traffic on, tilts to 70 then back to 0, and relabels. */
    static void checkTilt(TextView mode, GoogleMap map, double lat) {
        mode.performClick();
        CameraPosition camera = map.getCameraPosition();
        // The 3D view tilts to 70 with bearing 150, centred on the given latitude.
        assertEquals(70f, camera.tilt, 0f);
        assertEquals(150f, camera.bearing, 0f);
        assertEquals(lat, camera.target.latitude, 1e-9);
        assertEquals("2D", mode.getText().toString());
        // The marker title has two trailing spaces and is compared exactly.
        assertEquals("Current Location  ", map.getMarkers().get(0).title);
        assertTrue(map.isTrafficEnabled());
        mode.performClick();
        // The second press flattens the view to tilt 0 and restores the "3D" label.
        assertEquals(0f, map.getCameraPosition().tilt, 0f);
        assertEquals("3D", mode.getText().toString());
    }
}
