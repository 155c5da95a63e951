package com.bralevex.world.callerid.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.callerid.R;

import f.i_2;

import f4.d_2;

import app.callerid.handlers.ActionClickListener;
import app.callerid.handlers.ActionRotateClickListener;
import app.callerid.handlers.FindAddressTrafficParkingClickListener;
import app.callerid.handlers.TrafficCancelListener;
import app.callerid.handlers.TrafficHideListener;
import app.callerid.handlers.TrafficLocationSettingsListener;
import app.callerid.handlers.TrafficStdActionListener;
import app.callerid.handlers.TrafficStdClickListener;

import camera.CameraFactory;
import maps.MapController;

/**
 * The current position on a map with the traffic layer, a map-type panel and a 2D/3D camera
 * toggle.
 */
public class TrafficActivity extends i_2 implements d_2, LocationListener {
    public MapController googleMap;
    public LinearLayout optionLayout;
    public boolean autoCenter;
    public TextView tvMapMode;
    public LatLng currentLatLng;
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
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        ((SupportMapFragment) p().H(R.id.map)).m0(this);
    }

    @Override
    public void f(f4.b_2 map) {
        googleMap = map;
        googleMap.setTrafficEnabled(true);
        showPosition();
    }

    @Override
    public void onResume() {
        super.onResume();
        // GPS off: the dialog offers the location settings; on return this runs again.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.gps_disabled)
                    .setCancelable(false)
                    .setPositiveButton(R.string.gps_enable, new TrafficLocationSettingsListener(this))
                    .setNegativeButton(R.string.gps_cancel, TrafficCancelListener.INSTANCE)
                    .show();
        } else if (c0.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10.0F, this);
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                onLocationChanged(last);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The 2D/3D toggle reads lastLocation, so it is wired only once a fix exists.
        if (lastLocation == null) {
            tvMapMode.setOnClickListener(new ActionClickListener(this, 1));
        }
        lastLocation = location;
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        showPosition();
    }

    private void showPosition() {
        if (googleMap != null && currentLatLng != null) {
            googleMap.moveCamera(CameraFactory.newLatLngZoom(currentLatLng, 15.0F));
        }
    }
}
