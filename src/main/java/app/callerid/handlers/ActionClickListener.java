/*
 * Handles one click by running one of three screen actions, chosen by the index given at
 * construction and applied to the owner activity, which each branch casts to the type it expects.
 * Index 0 switches a find-address map to satellite and hides its options panel. Index 1 flips a
 * traffic map between two camera styles, re-centring on the last known location and adding a
 * marker on every click. Any other index deletes all saved parking locations and refreshes the
 * parking screen. If the index and the owner type do not match, the cast throws a
 * ClassCastException at click time.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.callerid.activities.FindAddressActivity;
import com.bralevex.world.callerid.activities.TrafficActivity;
import com.bralevex.world.callerid.parking.ParkingActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.common.internal.Preconditions;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.model.MarkerOptions;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value, which takes the parking branch.
     */
    public final int index;
    /**
     * Held as Object and cast per branch, so the caller must pair each index with the matching
     * activity type.
     */
    public final Object owner;

    public ActionClickListener(AppCompatActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            // Satellite imagery replaces the map's current type, and the options layout is removed
            // from layout with GONE.
            case 0:
                FindAddressActivity act = (FindAddressActivity) owner;
                act.map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                act.optionLayout.setVisibility(View.GONE);
                break;
            case 1:
                TrafficActivity trafficAct = (TrafficActivity) owner;
                // autoCenter is toggle state kept on the activity. Each click inverts it, and both
                // branches rebuild the marker and camera from scratch.
                if (trafficAct.autoCenter) {
                    trafficAct.autoCenter = false;
                    trafficAct.tvMapMode.setText("3D");
                    // Requires the activity's lastLocation to be set before the first click.
                    trafficAct.currentLatLng = new LatLng(trafficAct.lastLocation.getLatitude(), trafficAct.lastLocation.getLongitude());
                    MarkerOptions marker = new MarkerOptions();
                    marker.position(trafficAct.currentLatLng);
                    marker.title = "Current Location  ";
                    trafficAct.googleMap.addMarker(marker);
                    // The camera calls run in order: jump to zoom 15, step in one level, animate
                    // back to 15 over 20 ms, pan to the point, then move to the full position
                    // built below.
                    trafficAct.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(trafficAct.currentLatLng, 15.0f));
                    trafficAct.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                    trafficAct.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f), 20, null);
                    LatLng target = trafficAct.currentLatLng;
                    Preconditions.checkNotNull(target, "location must not be null.");
                    // The CameraPosition arguments are target, zoom 15, tilt 0 for a flat top-down
                    // view, and bearing 150 degrees.
                    CameraPosition cameraPosition = new CameraPosition(target, 15.0f, 0.0f, 150.0f);
                    trafficAct.googleMap.animateCamera(CameraUpdateFactory.newLatLng(trafficAct.currentLatLng));
                    trafficAct.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    // Traffic stays enabled on both branches, so toggling never turns it off.
                    trafficAct.googleMap.setTrafficEnabled(true);
                    return;
                }
                // This is the opposite state. The marker and camera sequence are the same, but the
                // zoom animation takes 2000 ms and the final tilt is 70.
                trafficAct.autoCenter = true;
                trafficAct.tvMapMode.setText("2D");
                trafficAct.currentLatLng = new LatLng(trafficAct.lastLocation.getLatitude(), trafficAct.lastLocation.getLongitude());
                MarkerOptions marker = new MarkerOptions();
                marker.position(trafficAct.currentLatLng);
                marker.title = "Current Location  ";
                trafficAct.googleMap.addMarker(marker);
                trafficAct.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(trafficAct.currentLatLng, 15.0f));
                trafficAct.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
                trafficAct.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f), 2000, null);
                LatLng target = trafficAct.currentLatLng;
                Preconditions.checkNotNull(target, "location must not be null.");
                // Tilt 70 gives a perspective view, while zoom 15 and bearing 150 match the other
                // branch.
                CameraPosition cameraPosition = new CameraPosition(target, 15.0f, 70.0f, 150.0f);
                trafficAct.googleMap.animateCamera(CameraUpdateFactory.newLatLng(trafficAct.currentLatLng));
                trafficAct.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                trafficAct.googleMap.setTrafficEnabled(true);
                return;
            default:
                ParkingActivity parkingAct = (ParkingActivity) this.owner;
                // Removes every row of the location table in one statement.
                SQLiteDatabase database = parkingAct.dbHelper.getWritableDatabase();
                database.execSQL(" DELETE  FROM location");
                // Reloads parkingList from the table so that the empty-state check below sees the
                // deletion.
                parkingAct.loadLocations();
                // The empty layout is shown when the reloaded list has no rows and made INVISIBLE
                // (keeping its space) otherwise.
                if (parkingAct.parkingList.size() == 0) {
                    parkingAct.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    parkingAct.emptyLayout.setVisibility(View.INVISIBLE);
                }
                Toast.makeText(parkingAct, "All Location Deleted!", Toast.LENGTH_SHORT).show();
                // The delete dialog is dismissed only after the data and the screen have been
                // updated.
                parkingAct.deleteDialog.dismiss();
                return;
        }
    }
}
