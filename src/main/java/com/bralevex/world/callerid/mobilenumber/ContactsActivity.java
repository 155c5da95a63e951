/*
 * Lists the device's contacts, one name and one phone number each, with a search box that filters
 * the list and a banner ad. Loading starts only once READ_CONTACTS is available: right away below
 * Android M, otherwise after the permission result. loadContacts opens a sorted phone cursor and
 * starts a LoadContactsTask. The task walks the contacts table off the main thread, looks up each
 * contact's phone rows, and builds the contacts list. On the main thread it then wraps that list
 * in the adapter that the search box filters.
 */
package com.bralevex.world.callerid.mobilenumber;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.bralevex.world.callerid.R;

import callerid.contact.ContactListAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import models.ContactItem;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import utils.AdConfig;

public class ContactsActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;

    /**
     * Phone rows sorted by display name. The task only uses it to check for an empty address book,
     * and it is closed in onStop.
     */
    public Cursor contactsCursor;

    /**
     * Filled by the background task and handed to the adapter only in onPostExecute.
     */
    public ArrayList<ContactItem> contacts;
    public ListView contactsList;
    public ContactListAdapter contactsAdapter;



    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Contacts");
        actionBar.setDisplayHomeAsUpEnabled(true);
        loadBannerAd(AdConfig.getAdUnitId(this, "first_banner"));
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Getting Your Contacts...");
        // Not cancelable, so the dialog stays up until the task dismisses it.
        progressDialog.setCancelable(false);


        // From Android M the permission is asked at runtime and the answer arrives in
        // onRequestPermissionsResult with code 786. Below M it was granted at install, so loading
        // starts at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 786);
        } else {
            loadContacts();
        }

    }

    public void loadBannerAd(String bannerAdUnitId) {

        RelativeLayout adContainerView = findViewById(R.id.adView);
        // Each call builds a fresh banner view, so a retry with a new unit id never reuses the
        // failed view.
        BaseAdView adView = new AdView(this);
        adView.setAdSize(AdConfig.getAdSize(this));
        adView.setAdUnitId(bannerAdUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retried only when the slot's unit id has changed since, in a new view in the
                // failed one's place.
                String next = AdConfig.getAdUnitId(ContactsActivity.this, "first_banner");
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchManager manager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem item = menu.findItem(R.id.m_search);

        SearchView searchView = (SearchView) item.getActionView();

        searchView.setSearchableInfo(manager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling. Filtering
                // happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter exists only after the task finishes, so typing before then filters
                // nothing.
                if (contactsAdapter != null) contactsAdapter.filter(newText);
                return false;
            }
        });

        return true;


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

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 786) {
            // On denial, or a request cut short with no results, nothing loads and the list gets no
            // adapter.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts();
            }
        }
    }

    public void onResume() {
        super.onResume();
    }

    public void onStart() {
        super.onStart();

    }

    public void onStop() {
        super.onStop();


        // Closed only if loadContacts ran, since the cursor stays null when the permission was
        // never granted.
        if (contactsCursor != null) {
            contactsCursor.close();
        }

    }

    /**
     * The list and view must be set and the cursor opened before the task starts, because the task
     * reads all three.
     */
    public final void loadContacts() {
        contacts = new ArrayList<>();
        contactsList = findViewById(R.id.contacts_list);
        contactsCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
        new LoadContactsTask().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadContactsTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            String name = null, phoneNumber = null;

            // If the phone query gave no cursor, the whole walk is skipped and the adapter gets an
            // empty list.
            if (contactsCursor != null) {
                try {
                    if (contactsCursor.getCount() == 0) {
                        // doInBackground is off the main thread, so the toast is posted to the UI
                        // thread.
                        runOnUiThread(() -> Toast.makeText(ContactsActivity.this, "Contact List Empty!", Toast.LENGTH_LONG).show());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                ContentResolver contentResolver = getContentResolver();
                // A second query over the contacts table itself, unsorted, which drives one item
                // for each contact.
                Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                if ((cursor != null ? cursor.getCount() : 0) > 0) {
                    while (cursor != null && cursor.moveToNext()) {
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                        name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // A contact without phones must not keep the previous contact's number
                        phoneNumber = null;

                        if (hasPhoneNumber > 0) {
                            Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

                            // Each phone row overwrites phoneNumber, so the last row wins. A
                            // contact with numbers A then B is listed with B.
                            while (phoneCursor.moveToNext()) {
                                phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                Log.i("ContentValues", "Name: " + name);
                                Log.i("ContentValues", "Phone Number: " + phoneNumber);
                            }

                            phoneCursor.close();

                        }

                        // An item is added for every contact, including those with no phone, whose
                        // number is then null.
                        ContactItem contactItem = new ContactItem();
                        contactItem.name = name;
                        contactItem.number = phoneNumber;
                        contacts.add(contactItem);
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            // The adapter is created on the main thread from the finished list, and only now can
            // the search filter reach it.
            contactsAdapter = new ContactListAdapter(contacts, ContactsActivity.this);
            contactsList.setAdapter(contactsAdapter);
        }
    }


}
