/*
 * Shows the latest GPS fix as latitude and longitude text while the screen is in front, plus a
 * native ad loaded once in onCreate. Updates are started by LocationScreens.checkGps in onResume
 * and removed in onPause. The map button hands this activity to OpenMapClickListener.
 */
package com.bralevex.world.callerid.activities;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AppCompatActivity;

import app.callerid.handlers.CancelLocationDialogListener;
import app.callerid.handlers.LocationAdCallback;
import app.callerid.handlers.LocationNativeAdLoader;
import app.callerid.handlers.LocationSettingsClickListener;
import app.callerid.handlers.OpenMapClickListener;

/**
 * "My Location": the current position from the GPS provider, a native ad, and a button that
 * opens the position on a map (ViewonMapActivity).
 */
public class LocationActivity extends AppCompatActivity implements LocationListener {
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
        // Called once per creation, not per resume, so returning from the location settings does
        // not load another ad.
        LocationScreens.loadNativeAd(this, new LocationNativeAdLoader(this), new LocationAdCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on return from the location settings.
        LocationScreens.checkGps(this, locationManager, this, new LocationSettingsClickListener(this), CancelLocationDialogListener.INSTANCE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this the manager would keep delivering fixes to a paused screen; onResume
        // requests them again.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both coordinates go through the location_format string, so its placeholders must accept
        // two doubles.
        locationTextView.setText(getString(R.string.location_format, location.getLatitude(), location.getLongitude()));
    }
}
