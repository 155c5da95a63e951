/*
 * Static helpers shared by the location screens: a GPS gate that either prompts to turn GPS on or
 * starts updates, map centring that waits for both a map and a fix, a reverse-geocode lookup, and
 * a native ad load. Screens call checkGps from onResume and remove updates themselves in onPause,
 * pass the same LatLng to center from both their map and location callbacks, and call loadNativeAd
 * from onCreate. The ad load sets up its loader step by step, logging and going on past each
 * failed step.
 */
package com.bralevex.world.callerid.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ClientLog;

import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.callerid.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import utils.AdConfig;

import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.EmptyAdLoader;
import com.google.android.gms.internal.ads.EmptyAdLoaderStub;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import androidx.core.content.ContextCompat;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * What the Location, View on map, Traffic, Find address and Parking screens share: the GPS check
 * with its dialog, GPS updates, centring the map, the address of a position and the native ad.
 */
public final class LocationScreens {

    /**
     * Private so the class is never instantiated.
     */
    private LocationScreens() {
    }

    /**
     * GPS off: the GPS dialog with the screen's Enable and Cancel handlers. GPS on and location
     * granted: GPS updates go to the screen, starting with the last known fix.
     */
    public static void checkGps(Activity activity, LocationManager manager, LocationListener listener,
                                DialogInterface.OnClickListener enable, DialogInterface.OnClickListener cancel) {
        // GPS off takes precedence even when permission is granted: only the dialog shows and no
        // updates start.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Not cancelable, so the user must pick Enable or Cancel; each screen supplies what
            // those buttons do.
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.gps_disabled)
                    .setCancelable(false)
                    .setPositiveButton(R.string.gps_enable, enable)
                    .setNegativeButton(R.string.gps_cancel, cancel)
                    .show();
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Reached only with GPS on and fine location granted; without the permission neither
            // branch runs and no updates start. Updates come at most every 5000 ms and after at
            // least 10 m of movement.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10.0F, listener);
            // Delivering the last fix right away fills the screen before the first new update
            // arrives; a null last fix is skipped.
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                listener.onLocationChanged(last);
            }
        }
    }

    /** Moves the camera to the position once both the map and a fix are there. */
    public static void center(GoogleMap map, LatLng position) {
        // Either value missing makes this a no-op, so the map-ready and location callbacks can
        // call it in any order and the later call moves the camera.
        if (map != null && position != null) {
            // Jumps without animation to zoom level 15.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));
        }
    }

    /** The first address line of the position from the device's geocoder, or null without one. */
    public static String addressOf(Context context, double latitude, double longitude) {
        try {
            // At most one result is requested, since only the first match is used.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException ignored) {
            // No geocoder service or no network.
        }
        return null;
    }

    /** Loads native ads of the "third_native" unit for the screen's listeners. */
    public static void loadNativeAd(Activity activity, NativeAd.OnNativeAdLoadedListener adLoadedListener, AdListener adListener) {
        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(ClientApiHolder.instance.clientApiBroker, activity, AdConfig.getAdUnitId(activity, "third_native"), new MediationAdapterCreator()).createBuilder(activity, false);
        try {
            // Each setup step has its own try, so one failing step is logged and the remaining
            // steps still run.
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(adLoadedListener));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to add google native ad listener", e);
        }
        try {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to set AdListener.", e);
        }
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(new NativeAdOptions(new NativeAdOptions.Builder())));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to specify native ad options", e);
        }
        AdLoader loader;
        try {
            // If build() throws, the loader wraps an EmptyAdLoader instead, so the load call below
            // still runs.
            loader = new AdLoader(activity, adLoaderBuilder.build(), AdRequestParcelFactory.instance);
        } catch (RemoteException e) {
            ClientLog.error("Failed to build AdLoader.", e);
            loader = new AdLoader(activity, new EmptyAdLoader(new EmptyAdLoaderStub()), AdRequestParcelFactory.instance);
        }
        try {
            // The request is built from an empty builder, so it carries no extra targeting; a
            // failure here is only logged.
            loader.loader.loadAds(loader.requestParcelFactory.toParcel(loader.context, new InternalAdRequest(new InternalAdRequestBuilder())), 3);
        } catch (RemoteException e) {
            ClientLog.error("Failed to load ads.", e);
        }
    }
}
