/*
 * Lists India's states fetched from the "states-india" endpoint. onCreate sets up the banner,
 * starts an interstitial load through PinViewInterstitialLoadCallback, hides the search area and
 * binds a StatesAdapter to the states list. When online, it then runs StatesTask, which parses
 * each entry of the response's "data" array on a worker thread into a StateItem with a display
 * name and slug. Its onPostExecute appends those items to states and refreshes the list, and item
 * taps go to PinViewItemClickListener.
 */
package com.bralevex.world.callerid.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.callerid.ui.PinViewInterstitialLoadCallback;
import app.callerid.ui.PinViewItemClickListener;

import adapters.StatesAdapter;

import data.JsonFetcher;
import models.StateItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import utils.AdConfig;

public class PinViewActivity extends AppCompatActivity {

    /**
     * Created with the activity and never cleared, so a StatesTask run adds its states after any
     * already present.
     */
    public ArrayList<StateItem> states = new ArrayList<>();
    public StatesAdapter adapter;
    public Intent intent;
    public ListView listView;
    /**
     * Separate from the dialog that StatesTask shows, and the task never touches this one.
     */
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public int tapCount;
    public SharedPreferences preferences;
    @Override
    public void onBackPressed() {
		
		getOnBackPressedDispatcher().onBackPressed();
		
            }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

	
        // Shares the search layout, whose search area is hidden below so that only the state list
        // shows.
        setContentView(R.layout.activity_pin_search);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("India States");
        actionBar.setDisplayHomeAsUpEnabled(true);

        preferences = getPreferences(MODE_PRIVATE);
        // tapCount starts at 1 when nothing is stored.
        tapCount = preferences.getInt(null,1);

        loadBannerAd(AdConfig.getAdUnitId(this,"third_banner"));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        String interstitialUnitId = AdConfig.getAdUnitId(this,"third_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // The interstitial starts loading as the screen is created, and the result goes to
        // PinViewInterstitialLoadCallback with this activity.
        InterstitialAd.load(this, interstitialUnitId, adRequest, new PinViewInterstitialLoadCallback(this));

        RelativeLayout searchview = findViewById(R.id.rel_searchview);
        searchview.setVisibility(View.GONE);

        // The adapter wraps states before the task runs, so the task only needs to notify it
        // once it has added the states.
        adapter = new StatesAdapter(this,states);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PinViewItemClickListener(this));

        // When offline no task runs, and the list stays empty apart from the toast.
        if (AdConfig.isOnline(getApplicationContext())) {
            StatesTask statesTask = new StatesTask();
            statesTask.execute();
        }
        else {
            Toast.makeText(PinViewActivity.this," No Internet Connection!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the same banner setup as the other two screens: one AdView per call goes into the
     * adView container, and it is rebuilt only when a failed load finds a different "third_banner"
     * unit id.
     */
    public void loadBannerAd(String bannerAdUnitId){
        RelativeLayout bannerAdContainer = findViewById(R.id.adView);
        BaseAdView bannerAdView = new AdView(this);
        bannerAdView.setAdSize(AdConfig.getAdSize(this));
        bannerAdView.setAdUnitId(bannerAdUnitId);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Retried only when the slot's unit id has changed since, in a new view in the
                // failed one's place.
                String next = AdConfig.getAdUnitId(PinViewActivity.this, "third_banner");
                if (!next.equals(bannerAdUnitId)) {
                    bannerAdContainer.removeView(bannerAdView);
                    loadBannerAd(next);
                }
            }
        });

        bannerAdContainer.addView(bannerAdView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        bannerAdView.loadAd(adRequest);
    }

    /**
     * The up arrow behaves like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

      @Override
      public void onStart() {
          super.onStart();

    }

    /**
     * Shows its own progress dialog during the fetch and dismisses it in onPostExecute, whether or
     * not any states were parsed.
     */
    @SuppressLint("StaticFieldLeak")
    public class StatesTask extends AsyncTask<Void, Void, Void> {
        /** Rows parsed off the main thread, handed to the shown list in onPostExecute. */
        public ArrayList<StateItem> fetched = new ArrayList<>();
        public ProgressDialog progressDialog;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PinViewActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching State Details...");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {

            String statesPath = "states-india?data=1";

            String urlAddress = statesPath;

            // A null or empty response leaves fetched empty, which ends in the "No data found"
            // toast.
            JSONObject jsonObject = JsonFetcher.getJsonFromUrl(getString(R.string.pin_api_base_url) + urlAddress);
            if (jsonObject != null) {
                try {
                    if (jsonObject.length() > 0) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        int len = data.length();

                        if (len > 0) {
                            for (int i = 0; i < len; i++) {
                                StateItem stateItem = new StateItem();

                                // A state missing any of the three fields throws and ends the
                                // loop, and the states parsed before it are still shown.
                                JSONObject object = data.getJSONObject(i);
                                // The display name adds the short name in brackets, so "East
                                // State" and "ES" give "East State (ES)", while the slug is kept
                                // as the response gives it.
                                String name = object.getString("name")+
                                        " ("+object.getString("short_name")+")";
                                String slug = object.getString("slug");
                                stateItem.name = name;
                                stateItem.slug = slug;
                                fetched.add(stateItem);
                            }
                        }

                    }
                } catch (JSONException e) {

                    Log.i("TAG", "" + e.getLocalizedMessage());
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            progressDialog.dismiss();
            // Runs on the main thread, so the adapter's list changes only here.
            states.addAll(fetched);

            if (states.size() > 0)
                adapter.notifyDataSetChanged();
            else
                Toast.makeText(PinViewActivity.this,"No data found in our database!",Toast.LENGTH_LONG).show();

        }
    }

}
