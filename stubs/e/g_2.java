package e;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

import camera.CameraFactory;

/** Stand-in for Maps' CameraUpdateFactory (obfuscated name e.g_2). */
public class g_2 extends CameraFactory {

    /** newLatLngZoom. */
    public static CameraUpdate f(LatLng latLng, float zoom) {
        return newLatLngZoom(latLng, zoom);
    }
}
