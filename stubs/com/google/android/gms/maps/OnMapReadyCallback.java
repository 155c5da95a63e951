package com.google.android.gms.maps;

import com.google.android.gms.maps.GoogleMap;

/** Stand-in for Maps' OnMapReadyCallback. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
