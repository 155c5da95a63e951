package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Maps' CameraUpdateFactory. */
public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return c -> new CameraPosition(latLng, zoom, c.tilt, c.bearing);
    }

    public static CameraUpdate zoomIn() {
        // Adds 1 with no upper bound, whereas a Google Map never goes past its maximum zoom level.
        return c -> new CameraPosition(c.target, c.zoom + 1f, c.tilt, c.bearing);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return c -> new CameraPosition(c.target, zoom, c.tilt, c.bearing);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return c -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return c -> position;
    }
}
