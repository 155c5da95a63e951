/*
 * Click handler for a bottom sheet on the ISD screen that geocodes activity.selectedCountry and
 * shows the result on activity.googleMap. Both fields are read at tap time, so the country must be
 * chosen and the map ready before the tap; a null googleMap throws NullPointerException. The
 * Geocoder call blocks the thread that delivers the click.
 */
package app.callerid.ui;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bralevex.world.callerid.codes.ISDActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class IsdGeocodeClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;
    public final ISDActivity activity;

    public IsdGeocodeClickListener(ISDActivity isdActivity, BottomSheetDialog bottomSheet) {

        this.activity = isdActivity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        // Looks up the selected place, marks its first match on the map and zooms to it.
        if (Geocoder.isPresent()) {
            try {
                // Runs before the lookup, so it happens even when the lookup throws or matches
                // nothing.
                activity.googleMap.clear();
                // At most 5 matches are requested; matches without both coordinates are skipped
                // below.
                List<Address> addresses = new Geocoder(activity.context).getFromLocationName(activity.selectedCountry, 5);
                // Sized to the match count, the most entries that can be kept.
                ArrayList<LatLng> locations = new ArrayList<>(addresses.size());
                for (Address address : addresses) {
                    if (address.hasLatitude() && address.hasLongitude()) {
                        locations.add(new LatLng(address.getLatitude(), address.getLongitude()));
                    }
                }
                // Only the first located match is used; with none, no marker is added and the
                // camera stays put.
                if (!locations.isEmpty()) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(locations.get(0));
                    activity.googleMap.addMarker(markerOptions);
                    // moveCamera jumps to the first match at zoom level 3 without animation.
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locations.get(0), 3.0F));
                }
            } catch (IOException ignored) {
            }
        }
        // The sheet is cancelled on every path, including no geocoder and a failed lookup.
        bottomSheet.cancel();
    }
}
