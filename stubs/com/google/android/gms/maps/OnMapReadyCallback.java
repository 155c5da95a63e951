package com.google.android.gms.maps;

import com.google.android.gms.maps.GoogleMap;

/** Stand-in for Maps' OnMapReadyCallback (obfuscated name f4.d_2). */
public interface OnMapReadyCallback {
    /** onMapReady(GoogleMap). */
    void onMapReady(GoogleMap map);
}
