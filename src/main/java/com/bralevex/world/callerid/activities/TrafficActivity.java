/*
 * Shows the device position on a map with live traffic. onCreate wires the map-type panel buttons
 * and requests the map asynchronously. onResume runs the shared GPS check with this activity as
 * the location listener, and onPause removes that listener so fixes stop while the screen is
 * hidden. The map and the first fix can arrive in either order, so onMapReady and
 * onLocationChanged both call LocationScreens.center with whatever googleMap and currentLatLng
 * hold at that moment. The first fix also wires the 2D/3D text control.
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

import app.callerid.handlers.ActionClickListener;
import app.callerid.handlers.ActionRotateClickListener;
import app.callerid.handlers.FindAddressTrafficParkingClickListener;
import app.callerid.handlers.TrafficCancelListener;
import app.callerid.handlers.TrafficHideListener;
import app.callerid.handlers.TrafficLocationSettingsListener;
import app.callerid.handlers.TrafficStdActionListener;
import app.callerid.handlers.TrafficStdClickListener;

import com.google.android.gms.maps.GoogleMap;

/**
 * The current position on a map with the traffic layer, a map-type panel and a 2D/3D camera
 * toggle.
 */
public class TrafficActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {
    /**
     * Null until onMapReady assigns it.
     */
    public GoogleMap googleMap;
    public LinearLayout optionLayout;
    public boolean autoCenter;
    public TextView tvMapMode;
    /**
     * Rebuilt from each fix. It is still null before the first one, and that null is what
     * onMapReady passes when the map is ready first.
     */
    public LatLng currentLatLng;
    /**
     * Null until the first fix; onLocationChanged uses that null to wire tvMapMode exactly once.
     */
    public Location lastLocation;
    public LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);
        setTitle(R.string.title_traffic);
        optionLayout = findViewById(R.id.optionLayout);
        tvMapMode = findViewById(R.id.tvMapMode);
        findViewById(R.id.mapTypeToggle).setOnClickListener(new FindAddressTrafficParkingClickListener(this, 1));
        findViewById(R.id.btnNormal).setOnClickListener(new ActionRotateClickListener(this, 1));
        findViewById(R.id.btnSatellite).setOnClickListener(new TrafficStdClickListener(this, 0));
        findViewById(R.id.btnTerrain).setOnClickListener(new TrafficStdActionListener(this, 0));
        findViewById(R.id.btnHybrid).setOnClickListener(new TrafficHideListener(this));
        // Kept in a field because onResume and onPause both need the same manager.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Traffic is switched on once, as soon as the map instance exists.
        googleMap.setTrafficEnabled(true);
        LocationScreens.center(googleMap, currentLatLng);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on return from the location settings.
        LocationScreens.checkGps(this, locationManager, this, new TrafficLocationSettingsListener(this), TrafficCancelListener.INSTANCE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // removeUpdates(this) drops every registration of this listener, so onLocationChanged
        // stops firing while paused.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (lastLocation == null) {
            // The 2D/3D control works from lastLocation, so it is wired on the first fix.
            tvMapMode.setOnClickListener(new ActionClickListener(this, 1));
        }
        lastLocation = location;
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        LocationScreens.center(googleMap, currentLatLng);
    }
}
