package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for Maps' GoogleMap: keeps the
 * map type, markers, camera, traffic and my-location flags it is given, for reading back.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private int mapType = MAP_TYPE_NORMAL;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();

    /** Stand-in for GoogleMap.CancelableCallback. */
    public interface CancelableCallback {
        default void onFinish() {
        }
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /**
     * Returns nothing, unlike the real addMarker, which returns the new Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
    }

    /** animateCamera(update, durationMs, callback): the animation ends at once. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // onFinish then runs on the calling thread before this returns, not later on the main
        // thread.
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /**
     * No location-permission check here; the real call throws SecurityException without one.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** The placeholder map draws no buildings. */
    public void setBuildingsEnabled(boolean enabled) {
    }

    /** clear(): removes the markers. */
    public void clear() {
        markers.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }
}
