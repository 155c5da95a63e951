/*
 * Shows the device position on a plain map that recenters on every fix. onCreate wires the five
 * map-type panel views and requests the map asynchronously. onResume runs the shared GPS check
 * with this activity as the listener, and onPause unregisters it. The map and the first fix can
 * arrive in either order, so onMapReady and onLocationChanged both call LocationScreens.center
 * with the current googleMap and currentLatLng, and on the earlier of the two calls one of them
 * may still be null. The first fix also wires the 2D/3D control.
 */
package com.bralevex.world.callerid.activities;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.OnMapReadyCallback;

import app.callerid.handlers.CancelMapDialogListener;
import app.callerid.handlers.MainMapActionListener;
import app.callerid.handlers.MainMapShowListener;
import app.callerid.handlers.MainMapToggleListener;
import app.callerid.handlers.MapToggleClickListener;
import app.callerid.handlers.MenuClickListener;
import app.callerid.handlers.NavigationClickListener;
import app.callerid.handlers.ViewOnMapLocationSettingsListener;

import com.google.android.gms.maps.GoogleMap;

/**
 * The current position on a map, with a map-type panel and a 2D/3D camera toggle.
 */
public class ViewonMapActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {
    /**
     * Null until onMapReady assigns it.
     */
    public GoogleMap googleMap;
    public LinearLayout optionLayout;
    public boolean autoCenter;
    public TextView tvMapMode;
    /**
     * Rebuilt from every fix as a new LatLng; still null if the map becomes ready first.
     */
    public LatLng currentLatLng;
    /**
     * Null until the first fix; that null is the signal for wiring tvMapMode exactly once.
     */
    public Location lastLocation;
    public LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);
        setTitle(R.string.title_view_on_map);
        optionLayout = findViewById(R.id.optionLayout);
        tvMapMode = findViewById(R.id.tvMapMode);
        findViewById(R.id.mapTypeToggle).setOnClickListener(new MainMapToggleListener(this, 1));
        findViewById(R.id.btnNormal).setOnClickListener(new MainMapShowListener(this, 1));
        findViewById(R.id.btnSatellite).setOnClickListener(new MainMapActionListener(this, 1));
        findViewById(R.id.btnTerrain).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.btnHybrid).setOnClickListener(new MenuClickListener(this, 1));
        // Held in a field so onPause removes updates from the same manager the resume check was
        // given.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        LocationScreens.center(googleMap, currentLatLng);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on return from the location settings.
        LocationScreens.checkGps(this, locationManager, this, new ViewOnMapLocationSettingsListener(this), CancelMapDialogListener.INSTANCE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops every registration of this listener, so no fixes reach onLocationChanged while
        // paused.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (lastLocation == null) {
            // The 2D/3D control works from lastLocation, so it is wired on the first fix.
            tvMapMode.setOnClickListener(new MapToggleClickListener(this));
        }
        lastLocation = location;
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        LocationScreens.center(googleMap, currentLatLng);
    }
}
