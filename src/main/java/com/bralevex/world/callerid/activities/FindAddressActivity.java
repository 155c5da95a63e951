/*
 * Tracks the GPS position while the screen is in front, shows the reverse-geocoded street address
 * of each fix, and keeps the map centred on it. The map and the first fix arrive independently, so
 * both onMapReady and onLocationChanged pass currentLatLng to LocationScreens.center, which acts
 * only once both exist. Updates start in onResume through LocationScreens.checkGps and stop in
 * onPause. The copy and map-type buttons hand this activity, with index 0, to shared listener
 * classes.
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
import app.callerid.handlers.CopyOrShowClickListener;
import app.callerid.handlers.FindAddressCancelListener;
import app.callerid.handlers.FindAddressLocationSettingsListener;
import app.callerid.handlers.FindAddressParkingClickListener;
import app.callerid.handlers.FindAddressTrafficParkingClickListener;
import app.callerid.handlers.SearchSaveClickListener;

import com.google.android.gms.maps.GoogleMap;

/**
 * The street address of the current position (reverse geocoded), a copy button, and a map with a
 * map-type panel.
 */
public class FindAddressActivity extends AppCompatActivity implements OnMapReadyCallback, LocationListener {
    /**
     * Null until onMapReady; center() skips moving the camera while it is null.
     */
    public GoogleMap map;
    public LinearLayout optionLayout;
    public TextView addressTextView;
    /**
     * The latest fix, kept so onMapReady can centre on a fix that arrived before the map.
     */
    public LatLng currentLatLng;
    public LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_address);
        setTitle(R.string.title_find_address);
        optionLayout = findViewById(R.id.optionLayout);
        addressTextView = findViewById(R.id.addressTextView);
        findViewById(R.id.copyAddress).setOnClickListener(new CopyOrShowClickListener(this, 0));
        findViewById(R.id.mapTypeToggle).setOnClickListener(new SearchSaveClickListener(this, 0));
        findViewById(R.id.btnNormal).setOnClickListener(new FindAddressParkingClickListener(this, 0));
        findViewById(R.id.btnSatellite).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btnTerrain).setOnClickListener(new FindAddressTrafficParkingClickListener(this, 0));
        findViewById(R.id.btnHybrid).setOnClickListener(new ActionRotateClickListener(this, 0));
        // checkGps uses it to start updates, and onPause uses it to stop them.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Stored first so later fixes can move the camera; a fix that came earlier is applied on
        // the next line.
        this.map = map;
        LocationScreens.center(this.map, currentLatLng);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on return from the location settings.
        LocationScreens.checkGps(this, locationManager, this, new FindAddressLocationSettingsListener(this), FindAddressCancelListener.INSTANCE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops GPS updates while the screen is hidden; onResume requests them again.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored before centring so a later onMapReady can use it.
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        LocationScreens.center(map, currentLatLng);
        // Without an address the last one stays shown.
        String address = LocationScreens.addressOf(this, location.getLatitude(), location.getLongitude());
        if (address != null) {
            addressTextView.setText(address);
        }
    }
}
