package com.bralevex.world.callerid.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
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

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.callerid.handlers.ActionClickListener;
import app.callerid.handlers.ActionRotateClickListener;
import app.callerid.handlers.CopyOrShowClickListener;
import app.callerid.handlers.FindAddressCancelListener;
import app.callerid.handlers.FindAddressLocationSettingsListener;
import app.callerid.handlers.FindAddressParkingClickListener;
import app.callerid.handlers.FindAddressTrafficParkingClickListener;
import app.callerid.handlers.SearchSaveClickListener;

import camera.CameraFactory;
import maps.MapController;

/**
 * The street address of the current position (reverse geocoded), a copy button, and a map with a
 * map-type panel.
 */
public class FindAddressActivity extends i_2 implements d_2, LocationListener {
    public MapController map;
    public LinearLayout optionLayout;
    public TextView addressTextView;
    public LatLng currentLatLng;
    public LocationManager locationManager;
    public Geocoder geocoder;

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
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        geocoder = new Geocoder(this, Locale.getDefault());
        ((SupportMapFragment) p().H(R.id.map)).m0(this);
    }

    @Override
    public void f(f4.b_2 map) {
        this.map = map;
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
                    .setPositiveButton(R.string.gps_enable, new FindAddressLocationSettingsListener(this))
                    .setNegativeButton(R.string.gps_cancel, FindAddressCancelListener.INSTANCE)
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
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        showPosition();
        // Without a result (no geocoder service, no network) the last address stays shown.
        try {
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                addressTextView.setText(addresses.get(0).getAddressLine(0));
            }
        } catch (IOException ignored) {
        }
    }

    private void showPosition() {
        if (map != null && currentLatLng != null) {
            map.moveCamera(CameraFactory.newLatLngZoom(currentLatLng, 15.0F));
        }
    }
}
