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

import app.callerid.handlers.CancelMapDialogListener;
import app.callerid.handlers.MainMapActionListener;
import app.callerid.handlers.MainMapShowListener;
import app.callerid.handlers.MainMapToggleListener;
import app.callerid.handlers.MapToggleClickListener;
import app.callerid.handlers.MenuClickListener;
import app.callerid.handlers.NavigationClickListener;
import app.callerid.handlers.ViewOnMapLocationSettingsListener;

import camera.CameraFactory;
import maps.MapController;

/**
 * The current position on a map, with a map-type panel and a 2D/3D camera toggle.
 */
public class ViewonMapActivity extends i_2 implements d_2, LocationListener {
    public static final int DEFAULT_MODE = 0;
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
        setTitle(R.string.title_view_on_map);
        optionLayout = findViewById(R.id.optionLayout);
        tvMapMode = findViewById(R.id.tvMapMode);
        findViewById(R.id.mapTypeToggle).setOnClickListener(new MainMapToggleListener(this, 1));
        findViewById(R.id.btnNormal).setOnClickListener(new MainMapShowListener(this, 1));
        findViewById(R.id.btnSatellite).setOnClickListener(new MainMapActionListener(this, 1));
        findViewById(R.id.btnTerrain).setOnClickListener(new NavigationClickListener(this, 1));
        findViewById(R.id.btnHybrid).setOnClickListener(new MenuClickListener(this, 1));
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        ((SupportMapFragment) p().H(R.id.map)).m0(this);
    }

    @Override
    public void f(f4.b_2 map) {
        googleMap = map;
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
                    .setPositiveButton(R.string.gps_enable, new ViewOnMapLocationSettingsListener(this))
                    .setNegativeButton(R.string.gps_cancel, CancelMapDialogListener.INSTANCE)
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
            tvMapMode.setOnClickListener(new MapToggleClickListener(this));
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
