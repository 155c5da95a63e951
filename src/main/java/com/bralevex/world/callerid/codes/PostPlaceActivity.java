/*
 * Shows a paged list of post offices for one place, loaded from a JSON web API as the user
 * scrolls. The scroll listener starts a FetchPostOfficesTask whenever the last row is visible, no
 * fetch is running, and the last page has not been reached. Each task builds the request URL from
 * baseUrl, page and searchQuery, parses the rows off the main thread, and advances page. On the
 * main thread it appends the rows to the list the adapter shows. The loading, page and
 * lastPageReached fields are shared between the listener and the task, and together they keep
 * fetches one at a time and in page order.
 */
package com.bralevex.world.callerid.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bralevex.world.callerid.R;

import app.callerid.ui.PostPlaceItemClickListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import adapters.PostOfficeAdapter;

import models.PostOffice;
import data.JsonFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import utils.AdConfig;

import java.util.ArrayList;

public class PostPlaceActivity extends AppCompatActivity {

    /**
     * Both come from the launching intent's extras "key" and "name". baseUrl is a path that goes
     * after the pin_api_base_url string resource, and it is also the prefix of each row's key.
     */
    public String baseUrl, title;


    public PostOfficeAdapter adapter;
    public ArrayList<PostOffice> postOffices;
    public ListView listView;
    public Intent intent;
    /**
     * Holds "no" until a parsed response reports current_page equal to last_page, then holds
     * "yes". Once it is "yes", no scroll event starts another fetch.
     */
    public String lastPageReached = "no";
    /**
     * Blocks a second fetch while one is running. It is set true before the task starts and
     * cleared when the task ends.
     */
    public boolean loading = false;
    /**
     * Sent as the s query parameter only when it is not empty.
     */
    public String searchQuery = "";

    /**
     * Page number for the next request, starting at 1. It advances only after a non-empty
     * response's data object has been parsed.
     */
    public int page = 1;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_search);

        // getExtras() returns null for an intent without extras, so this screen must be started
        // with the "key" and "name" extras.
        Bundle bundle = getIntent().getExtras();
        baseUrl = bundle.getString("key");
        title = bundle.getString("name");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        loadBannerAd(AdConfig.getAdUnitId(this, "third_banner"));
        ((RelativeLayout) findViewById(R.id.rel_searchview)).setVisibility(View.GONE);


        postOffices = new ArrayList<>();

        adapter = new PostOfficeAdapter(this, postOffices);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(adapter);

        // Row taps are handled by a separate listener that is given this activity.
        listView.setOnItemClickListener(new PostPlaceItemClickListener(this));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Fires when the last row is on screen. For example, first 5 plus 5 visible equals
                // a total of 10. An empty list also matches (0 + 0 == 0), and AbsListView reports
                // a scroll when its listener is set, so this is how the first page gets requested.
                if (firstVisibleItem + visibleItemCount == totalItemCount && !loading) {
                    if (lastPageReached.equals("no")) {
                        // When offline only a toast is shown and loading stays false, so the next
                        // scroll event checks the connection again.
                        if (AdConfig.isOnline(getApplicationContext())) {
                            loading = true;
                            new FetchPostOfficesTask().execute();
                        } else {
                            Toast.makeText(PostPlaceActivity.this, " No Internet Connection!", Toast.LENGTH_LONG).show();

                        }
                    }
                }
            }
        });
    }

    public void loadBannerAd(String bannerAdUnitId) {

        RelativeLayout adContainerView = findViewById(R.id.adView);
        // A new banner view is built on each call, so a retry replaces the failed view instead of
        // reusing it.
        BaseAdView adView = new AdView(this);
        adView.setAdSize(AdConfig.getAdSize(this));
        adView.setAdUnitId(bannerAdUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retried only when the slot's unit id has changed since, in a new view in the
                // failed one's place.
                String next = AdConfig.getAdUnitId(PostPlaceActivity.this, "third_banner");
                if (!next.equals(bannerAdUnitId)) {
                    adContainerView.removeView(adView);
                    loadBannerAd(next);
                }
            }
        });
        adContainerView.addView(adView);
        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();


        AdRequest adRequest = new AdRequest(builder);
        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Runs one page fetch: dialog shown before it, network and parsing in the background, list
     * update after it.
     */
    @SuppressLint("StaticFieldLeak")
    public class FetchPostOfficesTask extends AsyncTask<Void, Void, Void> {
        /** Rows parsed off the main thread, handed to the shown list in onPostExecute. */
        public ArrayList<PostOffice> fetched = new ArrayList<>();

        /**
         * A new dialog for each task, shown in onPreExecute and dismissed in onPostExecute.
         */
        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(PostPlaceActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching Post Offices...");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            String url;
            Log.v("test", searchQuery);
            // Example: baseUrl "/a/b" at page 2 with no query gives pin_api_base_url +
            // "/a/b?data=1&page=2". A query q adds "&s=q".
            if (!searchQuery.equals("")) {
                url = baseUrl + "?data=1&page=" + page + "&s=" + searchQuery;
            } else {
                url = baseUrl + "?data=1&page=" + page;
            }
            JSONObject response = JsonFetcher.getJsonFromUrl(getString(R.string.pin_api_base_url) + url);

            // With no response, nothing is added and page and lastPageReached stay unchanged.
            // loading is still cleared in onPostExecute, so a later scroll asks for the same page
            // again.
            if (response != null) {
                try {

                    if (response.length() > 0) {
                        JSONObject dataObject = response.getJSONObject("data");
                        JSONArray jsonArray = dataObject.getJSONArray("data");

                        Log.v("test", dataObject.getString("current_page"));
                        Log.v("test", dataObject.getString("last_page"));
                        Log.v("test", lastPageReached);

                        // The two values are compared as strings, e.g. "3" equals "3", which marks
                        // this page as the final one.
                        if (dataObject
                                .getString("current_page")
                                .equals(dataObject.getString("last_page"))) {
                            lastPageReached = "yes";
                        }


                        int count = jsonArray.length();
                        if (count > 0) {
                            for (int i = 0; i < count; i++) {
                                JSONObject detailObject = jsonArray.getJSONObject(i);
                                String name = detailObject.getString("officename");
                                String pincode = detailObject.getString("pincode");

                                PostOffice postOffice = new PostOffice();
                                postOffice.name = name + " - " + pincode;
                                // Example: baseUrl "/a/b" and office "Main Road" give the key
                                // "/a/b/Main_Road". Every space becomes an underscore, including
                                // any in baseUrl.
                                postOffice.key = (baseUrl + "/" + name).replace(" ", "_");
                                fetched.add(postOffice);
                            }
                        }
                        // page advances even when the data array was empty, as long as the
                        // response object had content.
                        page++;
                    }


                } catch (JSONException ex) {
                    // A JSON error stops parsing here. Rows already added to fetched are still
                    // shown, and page is not advanced.
                    Log.i("TAG", "" + ex.getLocalizedMessage());

                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread after every fetch, whatever its outcome, so scrolling can
            // start the next one.
            loading = false;
            progressDialog.dismiss();
            postOffices.addAll(fetched);
            // The test covers the whole list, not this page. "No Data Found" appears only while
            // nothing has ever loaded, and a later empty page shows nothing.
            if (postOffices.size() > 0) {

                adapter.notifyDataSetChanged();

            } else {
                Toast.makeText(PostPlaceActivity.this, "No Data Found", Toast.LENGTH_LONG).show();
            }

        }
    }
}
