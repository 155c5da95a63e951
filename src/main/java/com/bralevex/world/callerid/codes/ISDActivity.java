/*
 * Shows a country picker for ISD codes beside a map. onCreate reads the isdcodes.json asset into a
 * string and parses it with Gson into the countries list. It copies each name, in the same order,
 * into countryNames, which backs a searchable dialog. A tap on the select row goes to
 * ISDClickListener, and a choice in the dialog goes to CountrySelectionListener; both get this
 * activity and can reach its public fields. The map arrives asynchronously in onMapReady.
 */
package com.bralevex.world.callerid.codes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.SupportMapFragment;
import com.bralevex.world.callerid.R;

import app.callerid.ui.ISDClickListener;
import app.callerid.ui.SearchableDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.OnMapReadyCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import listeners.CountrySelectionListener;
import models.Country;
import models.CountryListResponse;

import com.google.gson.Gson;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.maps.GoogleMap;

public class ISDActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Filled in the same order as countries, so an index in one matches the other.
     */
    public List<String> countryNames;

    public SearchableDialog countryDialog;
    public RelativeLayout selectLayout;
    public TextView selectedCountryView;
    public List<Country> countries;

    public String selectedCountry;
    /**
     * Set to this activity in onCreate.
     */
    public Context context;

    public GoogleMap googleMap;


    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_s_d);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("ISD Code");
        actionBar.setDisplayHomeAsUpEnabled(true);
        context = this;

        selectedCountryView = findViewById(R.id.bankName);
        countryNames = new ArrayList<String>();

        selectLayout = findViewById(R.id.rel_select);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Throws if the layout has no map fragment. The map is delivered later through onMapReady(), so
        // googleMap is null until then.
        Objects.requireNonNull(mapFragment).getMapAsync(this);
        String jsonString = null;
        try {
            InputStream file = getAssets().open("isdcodes.json");
            // The buffer is sized from available() and filled by a single read call.
            byte[] fileBytes = new byte[file.available()];
            file.read(fileBytes);
            file.close();
            jsonString = new String(fileBytes, StandardCharsets.UTF_8);
        } catch (IOException ioException) {

            // On an IOException, jsonString stays null.
            ioException.printStackTrace();
        }


        Gson jsonParser = new Gson();
        CountryListResponse response = jsonParser.fromJson(jsonString, CountryListResponse.class);

        // countries is the parsed response's items list; the loop copies each name in index order.
        countries = response.items;
        for (int i = 0; i < countries.size(); i++) {
            countryNames.add(countries.get(i).name);
        }
        // Built only after countryNames is filled, with "Select Country" as its title.
        countryDialog = new SearchableDialog(this, countryNames, "Select Country");
        selectLayout.setOnClickListener(new ISDClickListener(this));
        // The selection listener is set on the dialog after it is constructed.
        countryDialog.selectionListener = new CountrySelectionListener(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Only stores the delivered map in the field.
        googleMap = map;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar up arrow is treated as a back press; returning true marks the item as
            // handled.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
