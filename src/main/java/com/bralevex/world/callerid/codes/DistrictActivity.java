/*
 * Lists the districts of one state, whose API path and title arrive as intent extras. onCreate
 * sets up the toolbar, a banner ad, an interstitial load, and a ListView whose adapter wraps the
 * districts list. It then starts FetchDistrictsTask if a network is available, or shows a toast if
 * not. The task shows its own progress dialog, downloads and parses the district JSON off the main
 * thread into a list of its own, and in onPostExecute appends those rows to districts and notifies
 * the adapter. Item clicks go to a listener built with this activity.
 */
package com.bralevex.world.callerid.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bralevex.world.callerid.R;

import app.callerid.ui.DistrictAdLoadCallback;
import app.callerid.ui.DistrictItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import adapters.DistrictAdapter;

import data.District;
import data.JsonFetcher;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import utils.AdConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

public class DistrictActivity extends AppCompatActivity {
    /**
     * Path from the "key" extra, placed between the base URL resource and the "?data=1" query in
     * doInBackground.
     */
    public String apiUrl;
    public String name;
    public Intent intent;
    public ProgressDialog progressDialog;
    /**
     * Backing list of the adapter; only onPostExecute adds to it, on the main thread.
     */
    public ArrayList<District> districts;
    public DistrictAdapter adapter;
    public ListView listView;
    /**
     * Read from preferences with 1 as the default when nothing is stored.
     */
    public int tapCount;
    private static final int PREFS_MODE = Context.MODE_PRIVATE;
    public SharedPreferences prefs;
    /**
     * Null until assigned.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // Passes the press to the dispatcher, so any registered back callbacks run before the
        // default finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_search);

        // The launching intent must carry extras. "key" is the state's API path used by
        // FetchDistrictsTask and "name" is the toolbar title.
        Bundle bundle = getIntent().getExtras();
        bundle.getInt("id");
        apiUrl = bundle.getString("key");
        name = bundle.getString("name");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(name);
        actionBar.setDisplayHomeAsUpEnabled(true);
        prefs = getPreferences(PREFS_MODE);
        tapCount = prefs.getInt(null, 1);
        // loadBannerAd reads the "third_banner" id again after a failure, so the id passed here is
        // what a later id is compared against.
        loadBannerAd(AdConfig.getAdUnitId(this, "third_banner"));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        String interstitialUnitId = AdConfig.getAdUnitId(this, "third_interstitial");
        AdRequest adRequest=new AdRequest(new AdRequest.Builder());

        // The interstitial result goes to the callback, which holds this activity.
        InterstitialAd.load(this, interstitialUnitId, adRequest,new DistrictAdLoadCallback(this));
        RelativeLayout relativeLayout = findViewById(R.id.rel_searchview);
        // The search bar in this layout is hidden; the list shows every fetched district.
        relativeLayout.setVisibility(View.GONE);
        districts = new ArrayList<District>();
        // The adapter wraps the list that the task adds to on the main thread, so
        // notifyDataSetChanged is enough to show the results.
        adapter = new DistrictAdapter(this, districts);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DistrictItemClickListener(this));
        Context context = getApplicationContext();
        // With no network the task is never started, so the list stays empty and only the toast
        // appears.
        if (AdConfig.isNetworkAvailable(context)) {
            new FetchDistrictsTask().execute();
        } else {
            Toast.makeText(DistrictActivity.this, " No Internet Connection!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Example: the first call uses id A and fails; config now gives B, so the view for A is
     * removed and a new view for B is added and loaded. If B then fails while config still gives
     * B, nothing more happens. A retry therefore needs a changed id, and repeated failures on the
     * same id stop.
     */
    public void loadBannerAd(String adUnitId) {
        // Adds a banner ad view to the layout.
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adView);


        // A new view on each call. The listener captures this view and this id, so a retry removes
        // exactly the view that failed.
        BaseAdView adView = new AdView(this);

        adView.setAdSize(AdConfig.getAdSize(this));
        adView.setAdUnitId(adUnitId);
        // A failed load is retried only when the slot's unit id has changed since, in a new ad view
        // that takes the failed one's place.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                String currentUnitId = AdConfig.getAdUnitId(DistrictActivity.this, "third_banner");
                if (!currentUnitId.equals(adUnitId)) {
                    adContainer.removeView(adView);
                    loadBannerAd(currentUnitId);
                }
            }
        });


        // Added before loadAd, so the view is already in the container when any failure is
        // reported.
        adContainer.addView(adView);

        AdRequest adRequest=new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);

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

    @Override
    public void onStart() {
        super.onStart();

    }


    /**
     * An inner, non-static class, so it reads apiUrl and updates districts and adapter of the
     * enclosing activity; the lint warning about holding the activity is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public class FetchDistrictsTask extends AsyncTask<Void, Void, Void> {
        /** Rows parsed off the main thread, handed to the shown list in onPostExecute. */
        public ArrayList<District> fetched = new ArrayList<>();
        /**
         * Its own dialog, separate from the activity's field of the same name: shown in
         * onPreExecute and dismissed in onPostExecute.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(DistrictActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching District Details...");
            // Runs on the main thread before doInBackground starts.
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            // Example: with apiUrl "x/y", the request goes to the base URL string followed by
            // "x/y?data=1". A null result leaves fetched empty.
            JSONObject jsonObject = JsonFetcher.getJsonFromUrl(getString(R.string.pin_api_base_url) + apiUrl + "?data=1");
            if (jsonObject != null) {

                try {
                    // An empty object is skipped. Otherwise "data" and "state" must both be
                    // present, or the getters throw and parsing stops with the rows added so far.
                    if (jsonObject.length() > 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        String stateSlug = jsonObject.getJSONObject("state").getString("slug");
                        int count = jsonArray.length();

                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                String districtName = jsonArray.getJSONObject(i).getString("districtname");
                                District district = new District();
                                district.name = districtName;
                                // Example: state slug "north" and district name "New Town" give
                                // "north/New_Town"; the replace covers spaces in both parts.
                                district.slug = (stateSlug + "/" + districtName).replace(" ", "_");
                                // The shown list gets the rows in onPostExecute, with the notify.
                                fetched.add(district);
                            }

                        }
                    }

                } catch (final JSONException e) {
                    // A JSONException, such as a missing key, is only logged; rows already in
                    // fetched are still delivered.
                    Log.i("TAG", "" + e.getLocalizedMessage());
                }


            }
            // The result is unused; onPostExecute reads fetched instead.
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Dismiss the progress dialog
            progressDialog.dismiss();
            // districts starts empty in onCreate and the task runs once from there, so afterwards
            // it holds exactly the fetched rows.
            districts.addAll(fetched);
            // Check if we have any districts to show
            if (districts.size() > 0) {
                adapter.notifyDataSetChanged();
            } else {
                // Shown when nothing was fetched, whether from a null response, a missing key or
                // an empty array.
                Toast.makeText(DistrictActivity.this,"No data found in our database!", Toast.LENGTH_LONG).show();
            }

        }

    }


}
