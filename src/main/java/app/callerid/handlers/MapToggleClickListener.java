/*
 * Toggles the map-view screen between two camera styles on each click. Both branches read the
 * activity's lastLocation, add a "Current Location" marker there, run the same zoom and pan
 * sequence, and end with an immediate move to a full CameraPosition with traffic enabled. The
 * branches differ in the mode label, the duration of the zoom animation (20 ms or 2000 ms) and the
 * final tilt (0 or 70). The toggle state is the activity's autoCenter field.
 */
package app.callerid.handlers;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.callerid.activities.ViewonMapActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MapToggleClickListener implements View.OnClickListener {
    public final ViewonMapActivity activity;

    public MapToggleClickListener(ViewonMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Each click inverts autoCenter, so clicks alternate between the two branches.
        if (this.activity.autoCenter) {
            this.activity.autoCenter = false;
            this.activity.tvMapMode.setText("3D");
            // The activity's lastLocation must be set before the first click.
            this.activity.currentLatLng = new LatLng(this.activity.lastLocation.getLatitude(), this.activity.lastLocation.getLongitude());
            MarkerOptions marker = new MarkerOptions();
            marker.position(this.activity.currentLatLng);
            marker.title = "Current Location  ";
            // A new marker is added on every click, including repeated clicks at the same
            // location.
            this.activity.googleMap.addMarker(marker);
            // The camera steps are: jump to zoom 15, zoom in one level, animate back to zoom 15,
            // pan to the point, then move to the CameraPosition built below.
            this.activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.activity.currentLatLng, 15.0F));
            this.activity.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
            this.activity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0F), 20, null);
            LatLng target = this.activity.currentLatLng;
            Preconditions.checkNotNull(target, "location must not be null.");
            // The arguments are target, zoom 15, tilt 0 and bearing 150 degrees, giving a flat,
            // rotated view.
            CameraPosition position = new CameraPosition(target, 15.0F, 0.0F, 150.0F);
            this.activity.googleMap.animateCamera(CameraUpdateFactory.newLatLng(this.activity.currentLatLng));
            this.activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            this.activity.googleMap.setTrafficEnabled(true);
        } else {
            // The reverse state, which labels the mode "2D" and ends with a tilted camera.
            this.activity.autoCenter = true;
            this.activity.tvMapMode.setText("2D");
            this.activity.currentLatLng = new LatLng(this.activity.lastLocation.getLatitude(), this.activity.lastLocation.getLongitude());
            MarkerOptions marker = new MarkerOptions();
            marker.position(this.activity.currentLatLng);
            marker.title = "Current Location  ";
            this.activity.googleMap.addMarker(marker);
            this.activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.activity.currentLatLng, 15.0F));
            this.activity.googleMap.moveCamera(CameraUpdateFactory.zoomIn());
            // This branch uses a 2000 ms zoom animation instead of 20 ms.
            this.activity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0F), 2000, null);
            LatLng target = this.activity.currentLatLng;
            Preconditions.checkNotNull(target, "location must not be null.");
            // Tilt 70 gives a perspective view, while zoom and bearing match the other branch.
            CameraPosition position = new CameraPosition(target, 15.0F, 70.0F, 150.0F);
            this.activity.googleMap.animateCamera(CameraUpdateFactory.newLatLng(this.activity.currentLatLng));
            this.activity.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            // Traffic is enabled in both states, so toggling never turns it off.
            this.activity.googleMap.setTrafficEnabled(true);
        }
    }
}
