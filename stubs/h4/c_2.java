package h4;

import com.google.android.gms.maps.model.LatLng;

import markers.MarkerOptions;

/** Stand-in for Maps' MarkerOptions (obfuscated name h4.c_2): the obfuscated names of markers.MarkerOptions. */
public class c_2 extends MarkerOptions {
    /** The title under its obfuscated name. */
    public String i;

    /** position. */
    public c_2 c(LatLng latLng) {
        position(latLng);
        return this;
    }

    @Override
    public String getTitle() {
        return i;
    }
}
