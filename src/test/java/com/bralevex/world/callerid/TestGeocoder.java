/*
 * Replaces Geocoder in tests with one fixed result list shared by name and position lookups;
 * answer and answerAddress overwrite that list, and every lookup returns a copy of at most
 * maxResults of its entries.
 */
package com.bralevex.world.callerid;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for the tests. Robolectric's ShadowGeocoder answers only the listener
 * form of getFromLocationName, so this answers the blocking form the app calls with the place
 * the test sets, and records each name looked up. Positions (getFromLocation) get the address
 * line the test sets, for every new Geocoder.
 */
@Implements(Geocoder.class)
public class TestGeocoder {
    /**
     * Static, so it collects across all Geocoder instances; only answer clears it.
     */
    public static final List<String> queries = new ArrayList<>();
    private static final List<Address> places = new ArrayList<>();

    /** From now on every name is found at (lat, lng); no lookups made yet. */
    public static void answer(double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setLatitude(lat);
        address.setLongitude(lng);
        // Both setters share places, so the later call wins: answerAddress after answer drops the
        // coordinates.
        places.clear();
        places.add(address);
        queries.clear();
    }

    /** From now on every position's address is this line, or none for null. */
    public static void answerAddress(String line) {
        places.clear();
        if (line != null) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, line);
            places.add(address);
        }
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // A copy, so callers can change the result without touching places; with maxResults 5 and
        // one place the list has one entry.
        return new ArrayList<>(places.subList(0, Math.min(maxResults, places.size())));
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        // Recorded before answering, even when places is empty.
        queries.add(locationName);
        return new ArrayList<>(places.subList(0, Math.min(maxResults, places.size())));
    }
}
