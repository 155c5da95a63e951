/*
 * Click handler for a bottom sheet on the STD screen that geocodes host.selectedCity and drops a
 * marker on host.googleMap. Both fields are read at tap time, so the city must be chosen and the
 * map ready first; a null googleMap throws NullPointerException. The Geocoder call blocks the
 * thread that delivers the click.
 */
package app.callerid.ui;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bralevex.world.callerid.codes.STDActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class StdGeocodeClickListener implements View.OnClickListener {

    public final STDActivity activity;
    public final BottomSheetDialog dialog;

    public StdGeocodeClickListener(STDActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A local alias; the same activity is used throughout the handler.
        final STDActivity host = activity;
        // Without a Geocoder backend no lookup runs and the sheet just closes.
        if (Geocoder.isPresent()) {
            try {
                // Clearing first removes any earlier marker, even when this lookup then finds
                // nothing or throws.
                host.googleMap.clear();
                // Asks for at most 5 matches for host.selectedCity. Entries lacking either coordinate
                // are dropped.
                List<Address> addressList= new Geocoder(host.context).getFromLocationName(host.selectedCity, 5);
                // The capacity matches the number of matches, the most that can be kept.
                List<LatLng> locations = new ArrayList<>(addressList.size());
                for (Address address : addressList) {
                    if (address.hasLatitude() && address.hasLongitude()) {
                        locations.add(new LatLng(address.getLatitude(), address.getLongitude()));
                    }
                }
                // Only the first usable match gets a marker, and it is passed with 3f to
                // googleMap.moveCamera(). With no match, only googleMap.clear() has run.
                if (locations.size() > 0) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(locations.get(0));
                    host.googleMap.addMarker(markerOptions);
                    host.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locations.get(0), 3f));
                }
            } catch (IOException ignored) {

            }
        }
        // The sheet is cancelled in every path, including after an IOException.
        dialog.cancel();
    }
}
