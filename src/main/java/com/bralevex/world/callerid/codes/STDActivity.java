/*
 * Lets the user pick a country from a spinner and then a city from a searchable dialog, with a map
 * fragment on the same screen. Choosing a country loads that country's cities from a bundled JSON
 * asset, using Gson, into the cities list. Their names go, in the same order, into cityNames. That
 * name list is handed to the city dialog when the screen is built. Tapping the city row and
 * picking a city are handled by separate listener classes that receive this activity.
 */
package com.bralevex.world.callerid.codes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.bralevex.world.callerid.R;

import app.callerid.handlers.TrafficStdActionListener;
import app.callerid.handlers.TrafficStdClickListener;

import app.callerid.ui.SearchableDialog;
import app.callerid.ui.StdCodeSelectListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

import city.City;
import city.CityList;

public class STDActivity extends AppCompatActivity implements OnMapReadyCallback {

    public Context context;
    /**
     * Stays null until onMapReady delivers the map, which happens some time after onCreate.
     */
    public GoogleMap googleMap;
    public TextView cityNameText;
    /**
     * Names of the current country's cities. Index i here matches cities.get(i), because both are
     * filled in the same loop.
     */
    public List<String> cityNames;
    public List<City> cities;
    public RelativeLayout cityLayout;
    public Spinner countrySpinner;
    public SearchableDialog cityDialog;
    public String selectedCity;



    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_t_d);

        context = this;
        cityNameText = findViewById(R.id.cityName);
        // The back image is handled by a listener that gets this activity and the value 1.
        findViewById(R.id.imgBack).setOnClickListener(new TrafficStdClickListener(STDActivity.this,1));
        cityNames = new ArrayList<>();
        countrySpinner = findViewById(R.id.contries);
        cityLayout = findViewById(R.id.rel_select_city);
        cities = new ArrayList<>();
        // The map fragment must exist in the layout, and requireNonNull fails early if it does
        // not. The map itself arrives later through onMapReady().
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        Objects.requireNonNull(mapFragment);
        mapFragment.getMapAsync(this);


        // The dialog is created with cityNames before any country is chosen, so the list is still
        // empty at this point.
        cityDialog = new SearchableDialog(this, cityNames,"Select City");

        // The order of this list sets the spinner positions that onItemSelected maps to asset
        // files. Adding or reordering countries means changing both places.
        ArrayList<String> countries = new ArrayList<>();
        countries.add("India");
        countries.add("Pakistan");
        countries.add("USA");
        countries.add("UK");
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, countries);
        countrySpinner.setAdapter(countryAdapter);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.v("qwe", position + "");
                // Cleared first because loadCities only appends names.
                cityNames.clear();
                // Positions 0 to 3 pick the asset file. A Spinner also reports its initial
                // selection, so India's cities load when the screen opens.
                if (position == 0) {
                    loadCities("india.json");
                } else if (position == 1) {
                    loadCities("pakistan.json");
                } else if (position == 2) {
                    loadCities("usacities.json");
                } else if (position == 3) {
                    loadCities("uk.json");
                }
                // Each country change resets the shown city to the prompt text.
                cityNameText.setText("Select City");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        cityLayout.setOnClickListener(new TrafficStdActionListener(STDActivity.this,1));

        // City picks from the dialog go to a listener that gets this activity.
        cityDialog.selectionListener = new StdCodeSelectListener(this);


    }

    @Override
    public void onMapReady(GoogleMap mapController) {

        googleMap = mapController;

    }


    public void loadCities(String file) {

        if (cities.size() > 0) {
            cities.clear();
        }
        String json = null;
        try {
            InputStream is = getAssets().open(file);

            // available() is taken as the size of the whole asset, and the file is read in a
            // single read into a buffer of that size.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);


        } catch (IOException ex) {
            ex.printStackTrace();

        }

        // The list parsed by Gson replaces cities. Its names are then appended to cityNames in
        // file order.
        cities = new Gson().fromJson(json, CityList.class).items;
        for (int i = 0; i < cities.size(); i++) {
            cityNames.add(cities.get(i).name);
        }

    }

}
