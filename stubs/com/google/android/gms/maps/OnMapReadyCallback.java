package com.google.android.gms.maps;

/** Stand-in for Maps' OnMapReadyCallback. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
