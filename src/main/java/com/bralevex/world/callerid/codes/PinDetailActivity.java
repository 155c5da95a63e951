/*
 * Shows the post office rows for one PIN code or one office path, and lets each row open related
 * screens. onCreate reads the "key", "name" and "type" extras, binds an adapter to the empty items
 * list and, when online, runs PostOfficeTask. That task fetches JSON off the main thread and turns
 * each entry of its "data" array into a PostOfficeDetail, and its onPostExecute moves those rows
 * into items and refreshes the list. Taps on a row's district or state open PostPlaceActivity or
 * DistrictActivity, taps on its office name or PIN code open another instance of this screen, and
 * a tap on its telephone opens the dialer, all using paths built during parsing.
 */
package com.bralevex.world.callerid.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.callerid.handlers.BundleBuilder;

import adapters.PostOfficeDetailAdapter;

import data.JsonFetcher;
import models.PostOfficeDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import utils.AdConfig;

public class PinDetailActivity extends AppCompatActivity {

    /**
     * Indexed by row position in onClickText, so its order must match the order the adapter shows.
     */
    public ArrayList<PostOfficeDetail> items;
    public PostOfficeDetailAdapter adapter;
    /**
     * Set once in onCreate from the extras; key and type must be present, because onClickText and
     * doInBackground call equals on them.
     */
    public String key, type,name;
    /**
     * Reused by the navigation cases in onClickText, each of which assigns a new Intent before
     * using it; the telephone case uses its own local Intent instead.
     */
    public Intent intent;
    public ListView listView;
    @Override
    public void onBackPressed() {
		
		// Hands the press to the dispatcher, which runs any registered callbacks or else finishes
		// the activity as the default back action does.
		getOnBackPressedDispatcher().onBackPressed();
    }
    /**
     * Handles a tap on one of the text views inside a list row, picking the case by the view's id.
     * The row index comes from the tapped view's parent, which getPositionForView maps to the list
     * row that contains it, and every case reads items at that index.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClickText(View view) {
        int position = listView.getPositionForView((View)view.getParent());

        switch (view.getId()) {
            // A district tap opens PostPlaceActivity with the row's districtPath as "key", for
            // example "st/East_Town" for state slug "st" and district "East Town".
            case R.id.textViewDistrict:
                intent = new Intent(this, PostPlaceActivity.class);
                String slug = items.get(position).districtPath;
                String districtName = items.get(position).districtName;
                Bundle districtExtras = new Bundle();
                districtExtras.putString("key", slug);
                districtExtras.putString("name", districtName);
                intent.putExtras(districtExtras);
                startActivity(intent);
                break;
            case R.id.textViewName:
                Log.v("test", items.get(position).officePath);
                Log.v("test",key);

                // Tapping the office this screen already shows does nothing: on a "post" screen
                // with key "st/East_Town/Main_PO", the row whose officePath is that same path
                // opens no new screen.
                if (key.equals(items.get(position).officePath)) return;
                else {
                    intent = new Intent(this, PinDetailActivity.class);
                }
                // The new screen gets type "post", so its task requests the office path without
                // the "pincode/" prefix.
                Bundle officeExtras = BundleBuilder.create("key", items.get(position).officePath, "name", items.get(position).officeName);
                officeExtras.putString("type", "post");
                intent.putExtras(officeExtras);
                startActivity(intent);
                break;
            case R.id.textViewPincode:
                Log.v("test",items.get(position).pincode);
                // The same guard applies to PIN codes: on a "pin" screen for "123456", a row with
                // that pincode opens nothing, while other pincodes open a new "pin" screen titled
                // with the code.
                if (key.equals(items.get(position).pincode)) return;
                else {
                    intent = new Intent(this, PinDetailActivity.class);
                }
                Bundle pinExtras = BundleBuilder.create("key", items.get(position).pincode, "name", items.get(position).pincode);
                pinExtras.putString("type", "pin");
                intent.putExtras(pinExtras);
                startActivity(intent);
                break;
            // A state tap opens DistrictActivity with the row's statePath, which is the bare state
            // slug, as "key".
            case R.id.textViewState:
                intent = new Intent(this, DistrictActivity.class);
                String statekey = items.get(position).statePath;
             String       statename = items.get(position).stateName;
                Bundle stateExtras = new Bundle();
                stateExtras.putString("key", statekey);
                stateExtras.putString("name", statename);
                intent.putExtras(stateExtras);
                startActivity(intent);
                break;
            case R.id.telephone:
                String phoneNumber = items.get(position).telephone;

                try {
                    // The literal text "null" is treated as a missing number, as are null and the
                    // empty string.
                    if(phoneNumber != null && !phoneNumber.isEmpty() && !phoneNumber.equals("null")) {
                        // ACTION_DIAL only fills the dialer with the number, so the user still
                        // places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phoneNumber));
                        startActivity(intent);
                    }
                    else {
                        Toast.makeText(getApplicationContext(),
                                "Unable to Get Number", Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception e) {
                }
                break;
        }
    }
    /**
     * Needs an intent with extras carrying at least "key" and "type", and a theme that supplies a
     * support action bar, because the extras, the action bar and those values are used without
     * null checks. The search area of the shared layout is hidden because this screen only lists
     * fetched rows.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		
        setContentView(R.layout.activity_pin_search);

        Bundle extras = getIntent().getExtras();
        key = extras.getString("key");
        name = extras.getString("name");
        type = extras.getString("type");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(name);
        actionBar.setDisplayHomeAsUpEnabled(true);
        loadBannerAd(AdConfig.getAdUnitId(this,"third_banner"));
        RelativeLayout searchview = findViewById(R.id.rel_searchview);
        searchview.setVisibility(View.GONE);

        items = new ArrayList<>();
        // The adapter wraps the list that onPostExecute fills, so it only has to notify it then.
        adapter = new PostOfficeDetailAdapter(this, items);
        listView = findViewById(R.id.listViewSearch);
        listView.setAdapter(adapter);

        // When offline no task runs, so the list stays empty and only the toast appears.
        if (AdConfig.isOnline(getApplicationContext())) {
            PostOfficeTask postOfficeTask = new PostOfficeTask();
            postOfficeTask.execute();
        } else {
            Toast.makeText(this, " No Internet Connection!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds a new banner AdView for the given unit id to the adView container and starts loading
     * it. The failure listener keeps the id it was created with, so each retry compares the slot's
     * current id with the one that failed and recurses with a fresh view only when the two differ,
     * which stops once the id no longer changes.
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
                String next = AdConfig.getAdUnitId(PinDetailActivity.this, "third_banner");
                if (!next.equals(bannerAdUnitId)) {
                    bannerAdContainer.removeView(bannerAdView);
                    loadBannerAd(next);
                }
            }
        });

        // The view is added before loading starts, so that a failure can remove this same view
        // from the container.
        bannerAdContainer.addView(bannerAdView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        bannerAdView.loadAd(adRequest);
    }

    /**
     * The action bar's up arrow takes the same path as the back key.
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

    /**
     * Runs the fetch for the activity's key and type; onPreExecute and onPostExecute run on the
     * main thread, before and after doInBackground runs on a worker thread. The progress dialog
     * shown in onPreExecute is dismissed in onPostExecute whatever the fetch returned.
     */
    @SuppressLint("StaticFieldLeak")
    public class PostOfficeTask extends AsyncTask<Void, Void, Void> {
        /** Rows parsed off the main thread, handed to the shown list in onPostExecute. */
        public ArrayList<PostOfficeDetail> fetched = new ArrayList<>();

        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(PinDetailActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Fetching Post Office Details...");
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The path is relative to the API base URL. For type "pin" and key "123456" it is
            // "pincode/123456?data=1". For type "post" and key "st/East_Town/Main_PO" it is
            // "st/East_Town/Main_PO?data=1".
            String pathPrefix = "pincode/";
            if(type.equals("post"))
                pathPrefix = "";
            String urlAddress = pathPrefix + key + "?data=1";

            // When this is null or an empty object, fetched stays empty and onPostExecute shows
            // the "No data found" toast.
            JSONObject jsonObject = JsonFetcher.getJsonFromUrl(getString(R.string.pin_api_base_url) + urlAddress);
            if (jsonObject != null) {
                try {
                    if (jsonObject.length() > 0) {

                        // A missing "data" array throws, and the catch below leaves no rows.
                        JSONArray data = jsonObject.getJSONArray("data");

                        // Without a "state" object both values stay empty, so paths begin with
                        // "/", as in "/East_Town/Main_PO", and statePath is empty.
                        String state_slug = "";
                        String state_name = "";
                        // Both "post" and "pin" responses carry a top-level "state".
                        if(jsonObject.has("state")){
                            JSONObject state = jsonObject.getJSONObject("state");
                            state_slug = state.getString("slug");
                            state_name = state.getString("name");
                        }
                        int len = data.length();

                        if (len > 0) {
                            for (int i = 0; i < len; i++) {

                                PostOfficeDetail postOfficeDetail = new PostOfficeDetail();

                                JSONObject object = data.getJSONObject(i);
                                // Each getString below throws if its field is absent; the
                                // exception ends the loop, but rows already added stay in fetched
                                // and are still shown.
                                String officeName = object.getString("officename");
                                String pincode = object.getString("pincode");
                                String districtname = object.getString("districtname");
                                String officetype = object.getString("officetype");
                                String deliverystatus = object.getString("deliverystatus");
                                String divisionname = object.getString("divisionname");
                                String regionname = object.getString("regionname");
                                String circlename = object.getString("circlename");
                                String taluk = object.getString("taluk");
                                String telephone = object.getString("telephone");
                                String related_suboffice = object.getString("related_suboffice");
                                String related_headoffice = object.getString("related_headoffice");

                                postOfficeDetail.officeName = officeName;
                                postOfficeDetail.pincode = pincode;
                                postOfficeDetail.districtName = districtname;
                                postOfficeDetail.stateName = state_name;
                                postOfficeDetail.officeType = officetype;
                                postOfficeDetail.deliveryStatus = deliverystatus;
                                postOfficeDetail.divisionName = divisionname;
                                postOfficeDetail.regionName = regionname;
                                postOfficeDetail.circleName = circlename;
                                postOfficeDetail.taluk = taluk;
                                postOfficeDetail.telephone = telephone;
                                postOfficeDetail.relatedSubOffice = related_suboffice;
                                postOfficeDetail.relatedHeadOffice = related_headoffice;
                                (state_slug + "/" + officeName).replace(" ","_");
                                // Spaces become underscores in every segment: state slug "st",
                                // district "East Town" and office "Main PO" give officePath
                                // "st/East_Town/Main_PO" and districtPath "st/East_Town", and
                                // onClickText passes these as keys to the next screens.
                                postOfficeDetail.officePath = (state_slug + "/" + districtname + "/" + officeName).replace(" ","_");
                                postOfficeDetail.districtPath = (state_slug + "/" + districtname).replace(" ","_");
                                postOfficeDetail.statePath = state_slug;
                                fetched.add(postOfficeDetail);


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
            // Runs on the main thread, so the list the adapter reads changes only here and never
            // from the worker.
            items.addAll(fetched);

            if (items.size() > 0) {
                adapter.notifyDataSetChanged();
            } else
                Toast.makeText(PinDetailActivity.this,"No data found in our database!",Toast.LENGTH_LONG).show();
        }
    }

}
