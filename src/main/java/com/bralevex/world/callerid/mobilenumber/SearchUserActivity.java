/*
 * Turns a number typed beside a country picker into a carrier label and shows a matching device
 * contact. resolveCarrier parses the number with libphonenumber and branches on the country
 * calling code. For 92 and 91 it looks up bundled JSON assets by the leading digits of the
 * national number; 1 and 44 get fixed labels. searchContacts scans the phone contacts table for
 * the first number containing searchNumber and fills contactName and contactImage. The picker and
 * search click listeners are built with this activity, so the public fields are the state they
 * share with it.
 */
package com.bralevex.world.callerid.mobilenumber;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.hbb20.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.OnMapReadyCallback;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import callerid.contact.CountryPickerListener;
import callerid.contact.SearchClickListener;

import indiannetwork.IndianNetwork;
import indiannetwork.IndianNetworkInfo;
import indiannetwork.IndianNetworkList;

import paknetwork.PakNetwork;
import paknetwork.PakNetworkList;

import com.google.gson.Gson;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import indiannetwork.NetworkNames;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.GoogleMap;

/**
 * Looks up the carrier of a typed number and shows the first device contact whose number contains
 * it. The map object reaches this class through onMapReady.
 */
public class SearchUserActivity extends AppCompatActivity implements OnMapReadyCallback {

    public TextView locationText, networkText, phoneNumberText, contactName;
    public CircularImageView contactImage;
    public String carrierName = "";
    public String intentImageUri = "";
    public String latitude = "";
    public String longitude = "";
    public String placeName = "00.00";
    public String nameToSave = "";
    public String selectedCountry;
    public String countryCode;
    public CountryCodePicker countryPicker;
    public EditText numberInput;
    /**
     * Read by searchContacts, which strips its spaces before matching.
     */
    public String searchNumber = "";
    public String formattedNumber = "";
    /**
     * Null until onMapReady delivers the map.
     */
    public GoogleMap googleMap;
    public ProgressDialog loadingDialog;
    public RelativeLayout searchLayout;
    public List<IndianNetworkInfo> isdCodes;

    @Override
    public void onBackPressed() {
        // Sends back presses through the dispatcher so registered callbacks run first; the toolbar
        // Up button is routed here as well.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        // Assumes the theme provides an action bar, since the next two calls use it without a null
        // check.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Search Number");
        actionBar.setDisplayHomeAsUpEnabled(true);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Please Wait");
        loadingDialog.setMessage("Getting Your Location...");
        // Non-cancelable, so once shown only code can dismiss it.
        loadingDialog.setCancelable(false);

        countryPicker = (CountryCodePicker) findViewById(R.id.ccpPicker);
        numberInput = (EditText)findViewById(R.id.number);
        searchLayout = (RelativeLayout) findViewById(R.id.rel_search);

        // Links the number field to the picker so the picker can read the typed number together
        // with the selected country.
        countryPicker.setEditText_registeredCarrierNumber(numberInput);
        countryPicker.setOnCountryChangeListener(new CountryPickerListener(this));

        Fragment mapFragment = getSupportFragmentManager().findFragmentById(R.id.map);
        // Fails fast with a NullPointerException if the layout has no fragment with this id,
        // before the cast and the async map request.
        Objects.requireNonNull(mapFragment);
        ((SupportMapFragment) mapFragment).getMapAsync(this);

        // SearchClickListener receives this activity and drives the search from a tap on the
        // search area.
        searchLayout.setOnClickListener(new SearchClickListener(this));
    }

    // Returns "place+carrier" for the number, or "" for other countries and unparsable numbers.
    public String resolveCarrier(String number) {
        String result = "";
        try {
            // Both lines parse the same input, passing the picker's selected code as the default
            // region. A number given with a leading plus, such as +923001234567, yields country
            // code 92 and national number 3001234567.
            String countryCode = "" + PhoneNumberUtil.getInstance().parse(number, countryPicker.getSelectedCountryCode()).getCountryCode();
            long nationalNumber = PhoneNumberUtil.getInstance().parse(number, countryPicker.getSelectedCountryCode()).getNationalNumber();
            // Switches on the string form of the code; any code without a case leaves result as
            // "".
            switch (countryCode) {
                case "92":
                    // A fixed place name is joined with "+" to the carrier from the Pakistani
                    // table, which matches on the first three national digits.
                    result = ("Karachi+"+ getPakistanCarrier(nationalNumber + ""));
                    break;
                case "91":
                    // The Indian lookup already returns the whole "circle+operator" string.
                    result = getIndianNetwork(nationalNumber + "");
                    Log.v("qwe", result);
                    break;
                case "1":
                    result = "New York+Un Known";
                    break;
                case "44":
                    result = "London+Tesco Mobile";
                    break;
            }
        }
        catch (NumberParseException e) {
            // A parse failure returns "", the same value an unlisted country code gives.
            System.err.println("NumberParseException was thrown: " + e.toString());
            Log.v("code", "False" + number);
            return "";
        }
        return result;

    }

    // Shows the name and photo of the first contact whose number contains the searched number.
    public final void searchContacts() {
        // Fetches every phone row with all columns and no filter or sort order; matching happens
        // in the loop.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                null, null, null);
        // Rows are visited in the provider's order, and the loop stops at the first match.
        while (cursor.moveToNext()) {
            String contact = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            String imageUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
            Log.v("qwe", "Contact1 : " + contact + ", Number " + phone + ", image_uri " + imageUri);
            // Spaces are dropped from both sides before comparing. A stored "+92 300 1234567"
            // becomes "+923001234567", which contains a search of "300 1234567" once its spaces go
            // too; dashes and other separators stay in.
            String searchDigits = searchNumber.trim();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < phone.length(); i++) {
                if (phone.charAt(i) != ' ') {
                    sb.append(phone.charAt(i));
                }
            }
            String phoneDigits = sb.toString();
            Log.v("uuu", phoneDigits);
            searchDigits = searchDigits.replaceAll(" ", "");
            // The length test counts the raw stored string, spaces included, so stored numbers of
            // eight characters or fewer never match.
            if (phone.length() > 8 && phoneDigits.contains(searchDigits)) {

                // Name and photo are set only when the row has them, so a match without a photo
                // leaves the image view as it was.
                if (imageUri != null) {
                    contactImage.setImageURI(Uri.parse(imageUri));
                }
                if (contact != null) {
                    contactName.setText(contact);
                }
                break;
            }
        }
        // Runs after both a break and a full scan.
        cursor.close();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map for later use; nothing else happens on readiness here.
        this.googleMap = googleMap;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow in the action bar behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public String getPakistanCarrier(String numberStr){
        // Fewer than three digits can't form the prefix, and this returns a different message from
        // the no-match case at the end.
        if(numberStr.length() < 3){
            return "Carrier unavailable.";
        }
        try {

            // Reads the whole asset into one buffer sized by available() and filled by a single
            // read.
            InputStream is = getAssets().open("paknetwork.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            String json = new String(buffer, StandardCharsets.UTF_8);
            Gson gson = new Gson();
            PakNetworkList parsed = gson.fromJson(json, PakNetworkList.class);
            List<PakNetwork> entries = parsed.networks;
            // The first three national digits get a 0 prepended for comparison: national number
            // 3001234567 gives "300", which matches an entry whose prefix is "0300".
            String prefix = TextUtils.substring(numberStr,0,3);
            for (int i = 0; i < entries.size(); i++) {
                Log.v("lll", entries.get(i).prefix);
                if(entries.get(i).prefix.equals("0"+prefix)) {
                    // The first matching entry wins.
                    return entries.get(i).carrier;
                }

            }
        } catch (IOException ex) {
            // A read failure falls through to the same "Carrier Unknown" result as a missing
            // prefix.
            ex.printStackTrace();
        }
        return "Carrier Unknown";
    }

    public String getIndianNetwork(String numberStr){
        try {

            // Loads and parses this asset on every call, just as the Pakistani lookup does.
            InputStream is = getAssets().open("indiannetworkinfo.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            String json = new String(buffer, StandardCharsets.UTF_8);
            Gson gson = new Gson();
            IndianNetworkList parsed = gson.fromJson(json, IndianNetworkList.class);
            List<IndianNetwork> entries = parsed.networks;
            String prefix = "";
            // Numbers longer than four digits are keyed by their first four, such as "9812" for
            // 9812345678; shorter ones keep an empty prefix.
            if(numberStr.length() > 4){
                prefix = TextUtils.substring(numberStr,0,4);
            }
            for (int i = 0; i < entries.size(); i++) {
                Log.v("lll", entries.get(i).prefix);
                if(entries.get(i).prefix.equals(prefix)) {
                    // Circle and operator codes become names through NetworkNames and are joined
                    // with "+", the same shape resolveCarrier returns for the other countries.
                    return NetworkNames.circleName(entries.get(i).circle) +"+"+ NetworkNames.operatorName(entries.get(i).operator);
                }

            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Returned both when no prefix matches and after a read failure.
        return "Unknown+Unknown";
    }

}
