package com.bralevex.world.callerid.codes;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's geocoder for these tests. Robolectric's ShadowGeocoder answers only the listener
 * form of getFromLocationName, and on SDK 35 the blocking form the app calls does not reach it,
 * so this shadow answers the blocking form with the place the test sets.
 */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    static List<Address> results = new ArrayList<>();
    static String lastQuery;

    static void answer(String name, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setFeatureName(name);
        address.setLatitude(lat);
        address.setLongitude(lng);
        results = new ArrayList<>();
        results.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        lastQuery = locationName;
        return results.subList(0, Math.min(maxResults, results.size()));
    }

    @Resetter
    public static void reset() {
        results = new ArrayList<>();
        lastQuery = null;
    }
}
