package com.bralevex.world.callerid.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.TextView;

import b3.i1_2;

import com.bralevex.world.callerid.R;

import f.i_2;

import app.callerid.handlers.CancelLocationDialogListener;
import app.callerid.handlers.LocationAdCallback;
import app.callerid.handlers.LocationNativeAdLoader;
import app.callerid.handlers.LocationSettingsClickListener;
import app.callerid.handlers.OpenMapClickListener;

import utils.AdConfig;

import x3.cr;
import x3.dr;
import x3.jp;
import x3.nn;
import x3.no;
import x3.nr;
import x3.or;
import x3.r40;
import x3.so;
import x3.vn;
import x3.w10;
import x3.wu;

/**
 * "My Location": the current position from the GPS provider, a native ad, and a button that
 * opens the position on a map (ViewonMapActivity).
 */
public class LocationActivity extends i_2 implements LocationListener {
    public static final int NONE = 0;
    public FrameLayout nativeAdLayout;
    public TextView locationTextView;
    public LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        setTitle(R.string.title_location);
        locationTextView = findViewById(R.id.locationTextView);
        nativeAdLayout = findViewById(R.id.google_native_lay1);
        findViewById(R.id.viewOnMap).setOnClickListener(new OpenMapClickListener(this));
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        jp adLoader = (jp) new no(so.f.b, this, AdConfig.getAdUnitId(this, "third_native"), new w10()).d(this, false);
        try {
            adLoader.p3(new r40(new LocationNativeAdLoader(this)));
        } catch (RemoteException e) {
            i1_2.k("Failed to add google native ad listener", e);
        }
        try {
            adLoader.q3(new nn(new LocationAdCallback(this)));
        } catch (RemoteException e) {
            i1_2.k("Failed to set AdListener.", e);
        }
        try {
            adLoader.M1(new wu(new v2.d_2(new v2.d_2.a_2())));
        } catch (RemoteException e) {
            i1_2.k("Failed to specify native ad options", e);
        }
        s2.d_2 loader;
        try {
            loader = new s2.d_2(this, adLoader.a(), vn.a);
        } catch (RemoteException e) {
            i1_2.h("Failed to build AdLoader.", e);
            loader = new s2.d_2(this, new nr(new or()), vn.a);
        }
        try {
            loader.c.D0(loader.a.a(loader.b, new dr(new cr())), 3);
        } catch (RemoteException e) {
            i1_2.h("Failed to load ads.", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // GPS off: the dialog offers the location settings; on return this runs again.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.gps_disabled)
                    .setCancelable(false)
                    .setPositiveButton(R.string.gps_enable, new LocationSettingsClickListener(this))
                    .setNegativeButton(R.string.gps_cancel, CancelLocationDialogListener.INSTANCE)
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
        locationTextView.setText(getString(R.string.location_format, location.getLatitude(), location.getLongitude()));
    }
}
