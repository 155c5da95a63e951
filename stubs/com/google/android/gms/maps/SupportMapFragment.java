package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for Maps' SupportMapFragment: shows the Fragment stand-in's plain placeholder view and
 * hands over a map object that keeps what it is told.
 */
public class SupportMapFragment extends Fragment {
    private final f4.b_2 map = new f4.b_2();

    /** getMapAsync(OnMapReadyCallback): the map is ready at once; the callback runs on the main thread. */
    public void m0(f4.d_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.f(map));
    }
}
