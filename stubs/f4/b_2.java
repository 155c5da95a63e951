package f4;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;

import maps.MapController;

/** Stand-in for Maps' GoogleMap (obfuscated name f4.b_2): the obfuscated names of maps.MapController's members. */
public class b_2 extends MapController {

    /** addMarker. */
    public void a(h4.c_2 options) {
        addMarker(options);
    }

    /** animateCamera. */
    public void b(CameraUpdate update) {
        animateTo(update);
    }

    /** clear. */
    public void d() {
        clear();
    }

    /** getUiSettings. */
    public UiSettings e() {
        return getUiSettings();
    }

    /** moveCamera. */
    public void f(CameraUpdate update) {
        moveCamera(update);
    }

    /** setBuildingsEnabled. */
    public void g(boolean enabled) {
        setBuildingsEnabled(enabled);
    }

    /** setMyLocationEnabled. */
    public void i(boolean enabled) {
        setMyLocationEnabled(enabled);
    }

    /** setTrafficEnabled. */
    public void j(boolean enabled) {
        setTrafficEnabled(enabled);
    }
}
