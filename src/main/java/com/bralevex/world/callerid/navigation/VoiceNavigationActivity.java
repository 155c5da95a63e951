/*
 * Shows a map at the device location, a banner ad and a voice card that starts speech input, and
 * turns a recognized phrase into a Google Maps directions request. requestLocation registers
 * locationListener and caches the last known fix in lastLocation and currentLatLng. Once googleMap
 * has arrived through onMapReady, updateMapSettings marks currentLatLng on the map. Permission
 * results, settings results and map readiness each arrive in their own callback, so initMap,
 * requestLocation and updateMapSettings are called from several places, and each rechecks
 * permissions or whether googleMap is null. onResume shows a non-cancelable dialog while the GPS
 * provider is off.
 */
package com.bralevex.world.callerid.navigation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;

import utils.AdConfig;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.callerid.R;

import com.google.android.gms.maps.CameraUpdateFactory;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.Objects;

import app.callerid.handlers.StartClickListener;

import app.callerid.handlers.MainCancelListener;
import navhandlers.EnableGpsClickListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

public class VoiceNavigationActivity extends AppCompatActivity implements OnMapReadyCallback {

    public GoogleMap googleMap;
    /**
     * Set by requestLocation from the GPS provider state.
     */
    public boolean gpsEnabled = false;
    /**
     * Last known fix from the provider asked most recently; null when that provider had none.
     */
    public Location lastLocation;
    /**
     * Set from lastLocation in requestLocation and replaced on each listener update.
     */
    public LatLng currentLatLng;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_navigation);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Voice Navigation");
        actionBar.setDisplayHomeAsUpEnabled(true);

        loadBannerAd(AdConfig.getAdUnitId(this, "second_banner"));


        CardView fabSpeak = (CardView) findViewById(R.id.cv_voice);

        fabSpeak.setOnClickListener(new StartClickListener(this, 1));

        // With both location permissions, the map setup runs now; the GPS check runs in onResume,
        // which always follows. Otherwise, API 23
        // and above ask with request code 10, handled in onRequestPermissionsResult; below API 23
        // nothing is requested here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initMap();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 10);
            }
        }

        // Runs on both branches above; without both permissions it returns at once, and the
        // permission callback calls it again after a grant.
        requestLocation();
    }

    /**
     * A failed load is retried only when the slot's unit id has changed since, in a new ad view
     * that takes the failed one's place in bannerLayout.
     */
    public void loadBannerAd(String adUnitId) {
        // Each call adds a new AdView to this same layout.
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.adView);
        BaseAdView adView = new AdView(this);
        adView.setAdSize(AdConfig.getAdSize(this));
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Retry with a freshly looked-up banner unit
                String next = AdConfig.getAdUnitId(VoiceNavigationActivity.this, "second_banner");
                // A retry happens only when AdConfig now gives a different id. If unit A fails and
                // AdConfig returns B, A's view is removed and B is loaded. If B then fails while
                // AdConfig still returns B, the chain stops.
                if (!next.equals(adUnitId)) {
                    bannerLayout.removeView(adView);
                    loadBannerAd(next);
                }
            }
        });
        // The view is attached before the request, so a loaded ad shows in place.
        bannerLayout.addView(adView);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(requestBuilder));
    }

    public void showGpsDialog() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; with it on, the dialog is skipped and location is
        // requested directly.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            int theme = AlertDialog.resolveDialogTheme(this, 0);
            // The wrapper context and the dialog use the same resolved theme.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(this, AlertDialog.resolveDialogTheme(this, theme));
            // The alert parameters are filled by hand and applied to the dialog's controller.
            AlertController.AlertParams params = new AlertController.AlertParams(themedContext);
            params.mMessage = "GPS is disabled. for batter work you want to enable it";
            // p.mCancelable is false, so setCancelable(false) below leaves Enable or Cancel as the only ways
            // out.
            params.mCancelable = false;
            EnableGpsClickListener enableListener = new EnableGpsClickListener(this);
            params.mPositiveButtonText = "Enable";
            params.mPositiveButtonListener = enableListener;
            MainCancelListener cancelListener = MainCancelListener.INSTANCE;
            params.mNegativeButtonText = "Cancel";
            params.mNegativeButtonListener = cancelListener;
            AlertDialog dialog = new AlertDialog(themedContext, theme);
            params.apply(dialog.alertController);
            dialog.setCancelable(params.mCancelable);
            if (params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // With no cancel or dismiss listeners, the two button listeners are the only code that
            // runs when the dialog closes.
            dialog.setOnCancelListener(null);
            dialog.setOnDismissListener(null);
            DialogInterface.OnKeyListener onKeyListener = params.mOnKeyListener;
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            dialog.show();
        } else {
            // GPS is on, so updates start at once.
            requestLocation();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Applies the settings as soon as the map exists, including a marker if a fix was cached
        // before the map was ready.
        updateMapSettings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 carries speech results; only the first, top-ranked candidate is used.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK && null != data) {
                try {
                    ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    Objects.requireNonNull(results);
                    String address = results.get(0);
                    // The phrase is percent-encoded into the daddr parameter, so "city hall"
                    // becomes daddr=city%20hall; any app that handles the URL may open it.
                    Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(address));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    startActivity(mapIntent);
                } catch (Exception e) {
                }
            }
        }
        if (requestCode == 200) {
            // Code 200 reruns location and map setup, both of which recheck their own conditions.
            requestLocation();
            initMap();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The updates that requestLocation started end with the screen.
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 10:
                // Only grantResults[0] is checked, which is fine location in both requests made
                // with code 10.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initMap();
                    requestLocation();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to the screen, so the GPS state is
        // rechecked each time.
        showGpsDialog();

    }

    // Starts location updates, preferring the network provider and falling back to GPS.
    public final void requestLocation() {
        // Needs both location permissions; otherwise nothing happens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gpsEnabled || networkEnabled) {
                if (networkEnabled) {
                    // Updates come no more than once per 60000 ms (one minute) and only after 1000
                    // m of movement.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            60000L,
                            1000.0F, locationListener);
                    Log.d("Network", "Network");
                    // Can be null when the provider has no cached fix yet, which lets the GPS
                    // branch below run.
                    lastLocation = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (lastLocation != null) {
                        currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

                    }
                }
            }
            // GPS is used only when no fix is cached so far, so both providers can end up feeding
            // the same listener.
            if (gpsEnabled && lastLocation == null) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);

                } else {
                    // Same one-minute and 1000 m limits as the network request.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            60000L,
                            1000.0F, locationListener);
                    Log.d("GPS Enabled", "GPS Enabled");
                    lastLocation = locationManager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (lastLocation != null) {
                        currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                    }
                }
            }
        }
    }

    public void initMap() {
        // Requests the map only while none is held; getMapAsync ends in onMapReady, which applies
        // the settings.
        if (googleMap == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.provider_map);
            Objects.requireNonNull(mapFragment);
            mapFragment.getMapAsync(this);
        }

        if (googleMap != null) {
            // If the map is already held, the settings apply at once.
            updateMapSettings();
        }

    }

    public void updateMapSettings() {
        if (googleMap != null) {
            googleMap.getUiSettings().a(false);
            googleMap.setBuildingsEnabled(true);
            // Returns early only when both permissions are missing; one grant is enough for the
            // calls below.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            googleMap.setMyLocationEnabled(true);
            googleMap.setTrafficEnabled(true);
            if (currentLatLng != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(currentLatLng);
                // Each call made while a fix exists adds another marker, and earlier markers stay.
                googleMap.addMarker(markerOptions);
                // The camera animates to the fix at zoom 13.75.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 13.75f));
            }

        }
    }

    /**
     * Kept in a final field so the same instance can be registered in requestLocation and removed
     * in onDestroy.
     */
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Only the position is stored; the map and marker pick it up at the next
            // updateMapSettings call.
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

}
