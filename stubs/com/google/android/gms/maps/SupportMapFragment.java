package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for Maps' SupportMapFragment: shows the Fragment stand-in's plain placeholder view and
 * hands over a map object that keeps what it is told.
 */
public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    /** getMapAsync(OnMapReadyCallback): the map is ready at once; the callback runs on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
