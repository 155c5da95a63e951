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

import b3.i1_2;

import com.google.android.gms.maps.model.LatLng;
import com.bralevex.world.callerid.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import camera.CameraFactory;
import maps.MapController;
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
import androidx.core.content.ContextCompat;

/**
 * What the Location, View on map, Traffic, Find address and Parking screens share: the GPS check
 * with its dialog, GPS updates, centring the map, the address of a position and the native ad.
 */
public final class LocationScreens {

    private LocationScreens() {
    }

    /**
     * GPS off: the GPS dialog with the screen's Enable and Cancel handlers. GPS on and location
     * granted: GPS updates go to the screen, starting with the last known fix.
     */
    public static void checkGps(Activity activity, LocationManager manager, LocationListener listener,
                                DialogInterface.OnClickListener enable, DialogInterface.OnClickListener cancel) {
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.gps_disabled)
                    .setCancelable(false)
                    .setPositiveButton(R.string.gps_enable, enable)
                    .setNegativeButton(R.string.gps_cancel, cancel)
                    .show();
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 10.0F, listener);
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                listener.onLocationChanged(last);
            }
        }
    }

    /** Moves the camera to the position once both the map and a fix are there. */
    public static void center(MapController map, LatLng position) {
        if (map != null && position != null) {
            map.moveCamera(CameraFactory.newLatLngZoom(position, 15.0F));
        }
    }

    /** The first address line of the position from the device's geocoder, or null without one. */
    public static String addressOf(Context context, double latitude, double longitude) {
        try {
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
    public static void loadNativeAd(Activity activity, g3.b_2.c_2 adLoadedListener, s2.b_2 adListener) {
        jp adLoader = (jp) new no(so.f.b, activity, AdConfig.getAdUnitId(activity, "third_native"), new w10()).d(activity, false);
        try {
            adLoader.p3(new r40(adLoadedListener));
        } catch (RemoteException e) {
            i1_2.k("Failed to add google native ad listener", e);
        }
        try {
            adLoader.q3(new nn(adListener));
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
            loader = new s2.d_2(activity, adLoader.a(), vn.a);
        } catch (RemoteException e) {
            i1_2.h("Failed to build AdLoader.", e);
            loader = new s2.d_2(activity, new nr(new or()), vn.a);
        }
        try {
            loader.c.D0(loader.a.a(loader.b, new dr(new cr())), 3);
        } catch (RemoteException e) {
            i1_2.h("Failed to load ads.", e);
        }
    }
}
