package com.google.android.gms.maps.model;

/** Stand-in for Maps' MarkerOptions. */
public class MarkerOptions {
    public LatLng position;
    /**
     * No title(String) setter exists here, unlike Maps' MarkerOptions.
     */
    public String title;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public String getTitle() {
        return title;
    }
}
