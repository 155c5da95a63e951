package callerid.contact;

import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.mobilenumber.SearchUserActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callerid.ui.CallClickListener;

import models.IsdCodeResponse;
import com.google.gson.Gson;
import indiannetwork.NetworkNames;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Builds and shows the bottom sheet with the searched number's details, map position and call and
 * save buttons.
 */
public final class ShowUserSheetRunnable implements Runnable {
    public final SearchUserActivity activity;

    public ShowUserSheetRunnable(SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchUserActivity activity = this.activity;
        // The country code is stored as digits without "+", e.g. 44 becomes "44".
        activity.countryCode = "" + activity.countryPicker.getSelectedCountryCodeAsInt();
        NetworkNames.sheetMode = 12;
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        mBottomSheetDialog.setContentView(R.layout.dialog_user_search);
        // These views are stored on the activity because its search and map steps fill them later.
        activity.contactImage = (CircularImageView) mBottomSheetDialog.findViewById(R.id.imageView);
        activity.contactName = (TextView) mBottomSheetDialog.findViewById(R.id.username);
        activity.resultText = (TextView) mBottomSheetDialog.findViewById(R.id.phonenumber);
        activity.countryText = (TextView) mBottomSheetDialog.findViewById(R.id.mobNet);
        activity.mobileText = (TextView) mBottomSheetDialog.findViewById(R.id.location);
        ImageView ivCall = (ImageView) mBottomSheetDialog.findViewById(R.id.ic_call);
        ImageView ivSave = (ImageView) mBottomSheetDialog.findViewById(R.id.ic_save);
        int mUiMode = NetworkNames.sheetMode;
        if (mUiMode == 12) {
            activity.lastResult = activity.countryPicker.getFormattedFullNumber();
            activity.searchNumber = "" + activity.countryPicker.getFullNumber();
            activity.carrierName = activity.resolveCarrier(activity.countryPicker.getFullNumberWithPlus());
            // For codes 92, 91, 1 and 44, location and network come from the carrier string. Other
            // codes are looked up in isdcodes.json by country.
            boolean z = activity.countryCode.equals("92") || activity.countryCode.equals("91") || activity.countryCode.equals("1") || activity.countryCode.equals("44");
            String str = activity.countryCode;
            if (!z) {
                activity.resultText.setText(activity.lastResult);
                String str2 = null;
                activity.coordinates = "";
                try {
                    InputStream open = activity.getAssets().open("isdcodes.json");
                    // Reads the whole asset in one go using available(). A read failure leaves
                    // str2 null before parsing.
                    byte[] bArr = new byte[open.available()];
                    open.read(bArr);
                    open.close();
                    str2 = new String(bArr, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.networkList = new Gson().fromJson(str2, IsdCodeResponse.class).codes;
                int i = 0;
                while (i < activity.networkList.size()) {
                    // Dial codes are stored with "+". Code "33" matches "+33" in any case. The
                    // first match wins and sets both the shown country and the geocoding name.
                    // With no match, the name stays empty and nothing is marked.
                    if (activity.networkList.get(i).dialCode.equalsIgnoreCase("+" + str)) {
                        activity.mobileText.setText(activity.networkList.get(i).country);
                        activity.coordinates = activity.networkList.get(i).country;
                        Log.v("ssaa", str + "   " + activity.networkList.get(i).country);
                        Log.v("ssaa", activity.coordinates);
                        break;
                    }
                    i++;
                }
                activity.searchContacts();
            } else {
                activity.resultText.setText(activity.lastResult);
                // The carrier string must contain "+". Text before it is the location and text
                // after it is the network, e.g. "A+B" gives "A" and "B".
                String[] split = activity.carrierName.split("\\+");
                activity.coordinates = split[0];
                activity.mobileText.setText(split[0]);
                activity.countryText.setText(split[1]);
                activity.searchContacts();
            }
        } else if (mUiMode == 13) {
            activity.lastResult = activity.countryPicker.getFormattedFullNumber();
            // This branch needs "name" and "img" extras on the activity's intent. A null "img"
            // leaves the image unchanged.
            activity.numberText = activity.getIntent().getExtras().getString("name");
            activity.lastCarrier = activity.getIntent().getExtras().getString("img");
            activity.searchNumber = "" + activity.countryPicker.getFullNumber();
            activity.carrierName = activity.resolveCarrier(activity.countryPicker.getFullNumberWithPlus());
            String str3 = activity.lastCarrier;
            if (str3 != null) {
                activity.contactImage.setImageURI(Uri.parse(str3));
            }
            String[] split2 = activity.carrierName.split("\\+");
            activity.coordinates = split2[0];
            activity.mobileText.setText(split2[0]);
            activity.countryText.setText(split2[1]);
        }
        String str4 = activity.statusText;
        // statusText and networkName are parsed as latitude and longitude, and need to be numeric.
        // Strings of three characters or fewer are skipped.
        if (str4 != null && str4.length() > 3) {
            GoogleMap gMap = activity.googleMap;
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(activity.statusText), Double.parseDouble(activity.networkName)));
            markerOptions.title = "User Loaction";
            gMap.addMarker(markerOptions);
            // Zoom level 10 is used for both map moves.
            activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(activity.statusText), Double.parseDouble(activity.networkName)), 10.0f));
        }
        int mUiMode2 = NetworkNames.sheetMode;
        // Geocoding runs only when the platform reports a geocoder is present.
        if ((mUiMode2 == 11 || mUiMode2 == 10 || mUiMode2 == 12 || mUiMode2 == 13) && Geocoder.isPresent() && !activity.coordinates.isEmpty()) {
            try {
                String str5 = activity.coordinates;
                Log.v("qwe", activity.carrierName);
                // Asks for up to 5 matches for the location name. Only the first one with both
                // latitude and longitude is used.
                List<Address> fromLocationName = new Geocoder(activity).getFromLocationName(str5, 5);
                ArrayList arrayList = new ArrayList(fromLocationName.size());
                for (Address address : fromLocationName) {
                    if (address.hasLatitude() && address.hasLongitude()) {
                        arrayList.add(new LatLng(address.getLatitude(), address.getLongitude()));
                    }
                }
                // The geocoder may find no position for the name.
                if (!arrayList.isEmpty()) {
                    GoogleMap gMap2 = activity.googleMap;
                    MarkerOptions markerOptions2 = new MarkerOptions();
                    markerOptions2.position((LatLng) arrayList.get(0));
                    markerOptions2.title = "Loaction";
                    gMap2.addMarker(markerOptions2);
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom((LatLng) arrayList.get(0), 10.0f));
                }
            } catch (IOException ignored) {
            }
        }
        Objects.requireNonNull(ivCall);
        ivCall.setOnClickListener(new CallClickListener(activity, 1));
        Objects.requireNonNull(ivSave);
        ivSave.setOnClickListener(new app.callerid.ui.SearchClickListener(activity, 1));
        mBottomSheetDialog.show();
        // The input is cleared and the loading dialog closed only after the sheet is shown.
        activity.numberInput.setText("");
        activity.loadingDialog.dismiss();
    }
}
