/*
 * Lets the user save, list and clear parking spots. onCreate binds a SimpleAdapter to parkingList,
 * fills the list from the database, builds the add and delete dialogs and wires the screen
 * buttons. onResume stamps the current time and runs the GPS check with this activity as the
 * location listener. Fixes land in the static latitude and longitude, showAddress turns a position
 * into text for the add dialog, and loadLocations rereads every row. The database helper lives
 * from onCreate to onDestroy.
 */
package com.bralevex.world.callerid.parking;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.activities.LocationScreens;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.callerid.handlers.ActionClickListener;
import app.callerid.handlers.ActionRotateClickListener;
import app.callerid.handlers.CopyOrShowClickListener;
import app.callerid.handlers.FindAddressParkingClickListener;
import app.callerid.handlers.FindAddressTrafficParkingClickListener;
import app.callerid.handlers.MainCancelListener;
import app.callerid.handlers.NativeAdLoader;
import app.callerid.handlers.SearchSaveClickListener;
import com.google.android.gms.ads.AdListener;

/**
 * Parking spots: the current position's address saved with a title and the date in SQLite,
 * listed, and deleted all at once.
 */
public class ParkingActivity extends AppCompatActivity implements LocationListener {
    /**
     * Static, so the last fix outlives this instance and is visible to any code in the process;
     * the value is 0.0 until something assigns it.
     */
    public static double latitude;
    public static double longitude;
    /**
     * Static as well; it keeps the previous address when a lookup yields null.
     */
    public static String lastAddress;
    public FrameLayout nativeAdLayout;
    public ImageView refreshImage;
    public LinearLayout emptyLayout;
    public Dialog addDialog;
    public Dialog deleteDialog;
    public EditText titleEdit;
    public TextView locationText;
    public TextView dateTimeText;
    /**
     * Refreshed each time checkGps runs, which includes every resume.
     */
    public String currentDateTime;
    public String title;
    public ParkingDbHelper dbHelper;
    /**
     * Final because the adapter keeps this exact list; it is cleared and refilled in place, never
     * replaced.
     */
    public final List<HashMap<String, String>> parkingList = new ArrayList<>();
    public SimpleAdapter parkingAdapter;
    public LocationManager locationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking);
        setTitle(R.string.title_parking);
        nativeAdLayout = findViewById(R.id.google_native_lay1);
        refreshImage = findViewById(R.id.refreshImage);
        emptyLayout = findViewById(R.id.emptyLayout);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        dbHelper = new ParkingDbHelper(this);

        // The from keys and to ids pair by position: title goes to parkingTitle, date to
        // parkingDate and address to parkingAddress. The keys must match the ones loadLocations
        // puts in each row.
        parkingAdapter = new SimpleAdapter(this, parkingList, R.layout.item_parking,
                new String[]{"title", "date", "address"},
                new int[]{R.id.parkingTitle, R.id.parkingDate, R.id.parkingAddress});
        ((ListView) findViewById(R.id.parkingListView)).setAdapter(parkingAdapter);
        // Must run after the adapter exists, since loadLocations ends by notifying it.
        loadLocations();
        // Evaluated once here, so the empty view reflects only the rows present at creation.
        emptyLayout.setVisibility(parkingList.isEmpty() ? View.VISIBLE : View.INVISIBLE);

        addDialog = new Dialog(this);
        addDialog.setContentView(R.layout.dialog_add_parking);
        titleEdit = addDialog.findViewById(R.id.titleEdit);
        locationText = addDialog.findViewById(R.id.locationText);
        dateTimeText = addDialog.findViewById(R.id.dateTimeText);
        addDialog.findViewById(R.id.saveParking).setOnClickListener(new SearchSaveClickListener(this, 2));
        addDialog.findViewById(R.id.cancelParking).setOnClickListener(new FindAddressParkingClickListener(this, 2));

        deleteDialog = new Dialog(this);
        deleteDialog.setContentView(R.layout.dialog_delete_parking);
        deleteDialog.findViewById(R.id.confirmDelete).setOnClickListener(new ActionClickListener(this, 2));
        deleteDialog.findViewById(R.id.cancelDelete).setOnClickListener(new FindAddressTrafficParkingClickListener(this, 2));

        findViewById(R.id.addParking).setOnClickListener(new CopyOrShowClickListener(this, 1));
        // This tap only opens the dialog; its confirm and cancel buttons carry the handlers wired
        // above.
        findViewById(R.id.deleteAll).setOnClickListener(v -> deleteDialog.show());
        refreshImage.setOnClickListener(new ActionRotateClickListener(this, 2));

        LocationScreens.loadNativeAd(this, new NativeAdLoader(this), new AdListener() {
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        checkGps();
    }

    @Override
    public void onPause() {
        super.onPause();
        locationManager.removeUpdates(this);
    }

    @Override
    public void onDestroy() {
        // Closes the connection that getReadableDatabase opened in loadLocations.
        dbHelper.close();
        super.onDestroy();
    }

    /** GPS off: the dialog offers the location settings; GPS on: (re)reads the position. */
    public void checkGps() {
        // The pattern gives a two-digit day, a short month name, a four-digit year and 12-hour
        // time with an AM/PM marker, in the device's language.
        currentDateTime = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date());
        LocationScreens.checkGps(this, locationManager, this,
                (dialog, which) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)),
                MainCancelListener.INSTANCE);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the coordinates are stored; the address lookup happens separately in showAddress.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    /** Puts the address of the given position in locationText and lastAddress. */
    public void showAddress(double lat, double lng) {
        String address = LocationScreens.addressOf(this, lat, lng);
        // A null result leaves both lastAddress and the dialog text as they were.
        if (address != null) {
            lastAddress = address;
            locationText.setText(address);
        }
    }

    /** Reads every saved spot into parkingList and refreshes the list. */
    public void loadLocations() {
        // Cleared first so that repeated calls replace the rows rather than append duplicates.
        parkingList.clear();
        // try-with-resources closes the cursor even if reading a row throws; an empty table simply
        // yields no rows.
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT address, date, title FROM location", null)) {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                // Column indexes follow the SELECT order: 0 is address, 1 is date and 2 is title.
                row.put("address", cursor.getString(0));
                row.put("date", cursor.getString(1));
                row.put("title", cursor.getString(2));
                parkingList.add(row);
            }
        }
        parkingAdapter.notifyDataSetChanged();
    }
}
