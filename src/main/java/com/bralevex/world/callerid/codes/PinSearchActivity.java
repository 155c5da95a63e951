/*
 * Lets the user search post offices by text and lists the matches. onCreate sets up the banner and
 * starts loading an interstitial through PinSearchInterstitialLoadCallback. It also hands list
 * item taps to PinSearchItemClickListener and taps on the search layout to
 * SearchSaveClickListener. PinSearchTask sends the input text to the "pincode-search" endpoint on
 * a worker thread and turns each match into a PostOffice whose key is a state/district/office
 * path. Its onPostExecute appends those to results and binds a new adapter to the list, and the
 * loading animation is visible for the length of each task.
 */
package com.bralevex.world.callerid.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevex.world.callerid.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.callerid.handlers.SearchSaveClickListener;

import app.callerid.ui.PinSearchInterstitialLoadCallback;
import app.callerid.ui.PinSearchItemClickListener;

import adapters.PostOfficeAdapter;

import data.JsonFetcher;
import models.PostOffice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import utils.AdConfig;

public class PinSearchActivity extends AppCompatActivity {

    public ArrayList<PostOffice> results;
    /**
     * Null until the first search that yields rows, and replaced by each later search that ends
     * with rows in results.
     */
    public PostOfficeAdapter adapter;
    public EditText searchInput;
    public RelativeLayout searchLayout;
    public LottieAnimationView loadingView;
    public ListView listView;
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

		
        // Shares its layout with PinDetailActivity and PinViewActivity, which hide the search area
        // that this screen leaves visible.
        setContentView(R.layout.activity_pin_search);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Search PIN Code");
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
        // PinSearchInterstitialLoadCallback with this activity.
        InterstitialAd.load(this, interstitialUnitId, adRequest, new PinSearchInterstitialLoadCallback(this));

        searchInput = findViewById(R.id.et_search);
        loadingView = findViewById(R.id.la_progress);
        searchLayout = findViewById(R.id.rel_search);



        results = new ArrayList<>();

        // No adapter is set here, so the list stays empty until PinSearchTask binds one.
        listView = findViewById(R.id.listViewSearch);

        listView.setOnItemClickListener(new PinSearchItemClickListener(this));
        searchLayout.setOnClickListener(new SearchSaveClickListener(this,1));


    }

    /**
     * Uses the same banner setup as PinDetailActivity: the view for the given unit id goes into
     * the adView container, and it is replaced by a fresh one only when a failed load finds that
     * the "third_banner" id has changed.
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
                String next = AdConfig.getAdUnitId(PinSearchActivity.this, "third_banner");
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
     * Must run after onCreate, because it reads searchInput, loadingView, results and listView,
     * which are all assigned there. The query is read from the input inside doInBackground, so it
     * is the text present when the task runs.
     */
    @SuppressLint("StaticFieldLeak")
    public class PinSearchTask extends AsyncTask<Void, Void, Void> {
        /** Rows parsed off the main thread, handed to the shown list in onPostExecute. */
        public ArrayList<PostOffice> fetched = new ArrayList<>();
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingView.setVisibility(View.VISIBLE);

        }

        @Override
        public Void doInBackground(Void... voids) {

            // For input "abc" the path is "pincode-search?data=1&page=&q=abc". The text is
            // URL-encoded.
            String pathPrefix = "pincode-search?data=1&page=";
            String queryParam = "&q=";
            String urlAddress = pathPrefix + queryParam + Uri.encode(searchInput.getText().toString());
            // A null or empty response adds nothing, so onPostExecute only hides the animation and
            // shows the toast if results is still empty.
            JSONObject jsonObject = JsonFetcher.getJsonFromUrl(getString(R.string.pin_api_base_url) + urlAddress);
            if (jsonObject != null) {
                try {
                    if (jsonObject.length() > 0) {

                        // The matches sit one level down, in the "data" array inside the "data"
                        // page object; a missing level throws and is caught below.
                        JSONObject page = jsonObject.getJSONObject("data");
                        JSONArray data = page.getJSONArray("data");
                        String current_page = page.getString("current_page");
                        String last_page = page.getString("last_page");

                        int len = data.length();

                        if (current_page.equals(last_page)) {
                            // last page reached, nothing else to do
                        }

                        if (len > 0) {
                            for (int i = 0; i < len; i++) {
                                JSONObject object = data.getJSONObject(i);
                                String officeName = object.getString("officename");
                                String districtname = object.getString("districtname");
                                String pincode = object.getString("pincode");
                                // Each match must carry its own "state" object; a match without
                                // one throws and ends the loop, and the rows added before it are
                                // kept.
                                JSONObject state = object.getJSONObject("state");
                                String state_slug = state.getString("slug");

                                PostOffice postOffice = new PostOffice();
                                // The shown text joins office and code, so "Main PO" and "123456"
                                // give "Main PO - 123456".
                                postOffice.name = officeName + " - " + pincode;
                                // The key uses the same "stateslug/District_Name/Office_Name"
                                // form that PinDetailActivity takes as a "post" key.
                                postOffice.key = (state_slug + "/" + districtname + "/" + officeName).replace(" ","_");
                                // results is not cleared here, so every run adds to the rows
                                // already in it, in onPostExecute.
                                fetched.add(postOffice);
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

            loadingView.setVisibility(View.GONE);
            results.addAll(fetched);

            // Because results keeps earlier rows, a search with no matches after a successful one
            // shows the old rows again and no toast; the toast appears only while results is
            // empty.
            if (results.size() > 0) {
                // A new adapter over the same list is set on each run, and notifyDataSetChanged
                // just after setAdapter only asks for a redraw.
                adapter = new PostOfficeAdapter(PinSearchActivity.this, results);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            else
                Toast.makeText(PinSearchActivity.this,"No data found in our database!",Toast.LENGTH_LONG).show();

        }
    }

}
