package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** Stand-in for Maps' CameraUpdate: turns the current camera into the new one. */
public interface CameraUpdate {
    CameraPosition apply(CameraPosition current);
}
