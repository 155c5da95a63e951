/*
 * Builds and shows the bottom sheet with the searched number's details, filling fields of the
 * search activity as it goes. It stores the selected country code, the formatted and full number
 * and a carrier string. Location and network text then come either from the carrier string, for
 * four country codes, or from matching the code in the bundled isdcodes.json list. Finally it
 * places map markers from stored coordinates and from a geocoded place name, wires the call and
 * save icons, clears the input and dismisses the loading dialog shown by SearchClickListener.
 */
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
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class ShowUserSheetRunnable implements Runnable {
    public final SearchUserActivity activity;

    public ShowUserSheetRunnable(SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stored as a plain digit string such as "44", which the known-code checks and the "+"
        // lookup below compare against.
        activity.countryCode = "" + activity.countryPicker.getSelectedCountryCodeAsInt();
        // Sets the shared static mode to 12, which the read below picks up, so this run takes the
        // first branch.
        NetworkNames.sheetMode = 12;
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
        mBottomSheetDialog.setContentView(R.layout.dialog_user_search);
        activity.contactImage = (CircularImageView) mBottomSheetDialog.findViewById(R.id.imageView);
        activity.contactName = (TextView) mBottomSheetDialog.findViewById(R.id.username);
        activity.phoneNumberText = (TextView) mBottomSheetDialog.findViewById(R.id.phonenumber);
        activity.networkText = (TextView) mBottomSheetDialog.findViewById(R.id.mobNet);
        activity.locationText = (TextView) mBottomSheetDialog.findViewById(R.id.location);
        ImageView ivCall = (ImageView) mBottomSheetDialog.findViewById(R.id.ic_call);
        ImageView ivSave = (ImageView) mBottomSheetDialog.findViewById(R.id.ic_save);
        int sheetMode = NetworkNames.sheetMode;
        if (sheetMode == 12) {
            activity.formattedNumber = activity.countryPicker.getFormattedFullNumber();
            activity.searchNumber = "" + activity.countryPicker.getFullNumber();
            activity.carrierName = activity.resolveCarrier(activity.countryPicker.getFullNumberWithPlus());
            // For codes 92, 91, 1 and 44, the carrier string from resolveCarrier is used instead
            // of the JSON list.
            boolean knownCode = activity.countryCode.equals("92") || activity.countryCode.equals("91") || activity.countryCode.equals("1") || activity.countryCode.equals("44");
            String code = activity.countryCode;
            if (!knownCode) {
                activity.phoneNumberText.setText(activity.formattedNumber);
                String json = null;
                // Reset to empty, so the geocoding step is skipped unless a dial code matches.
                activity.placeName = "";
                try {
                    InputStream input = activity.getAssets().open("isdcodes.json");
                    // Reads the whole asset in one go using available(). A read failure leaves
                    // json null before parsing.
                    byte[] buffer = new byte[input.available()];
                    input.read(buffer);
                    input.close();
                    json = new String(buffer, StandardCharsets.UTF_8);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.isdCodes = new Gson().fromJson(json, IsdCodeResponse.class).codes;
                int i = 0;
                while (i < activity.isdCodes.size()) {
                    // Dial codes are stored with "+". Code "33" matches "+33" in any case. The
                    // first match wins and sets both the shown country and the geocoding name.
                    // With no match, the name stays empty and nothing is marked.
                    if (activity.isdCodes.get(i).dialCode.equalsIgnoreCase("+" + code)) {
                        activity.locationText.setText(activity.isdCodes.get(i).country);
                        activity.placeName = activity.isdCodes.get(i).country;
                        Log.v("ssaa", code + "   " + activity.isdCodes.get(i).country);
                        Log.v("ssaa", activity.placeName);
                        break;
                    }
                    i++;
                }
                activity.searchContacts();
            } else {
                activity.phoneNumberText.setText(activity.formattedNumber);
                // The carrier string is split on "+": part 0 becomes the place name and location,
                // part 1 the network name. A value like "A+B" gives location "A" and network "B";
                // without a "+", indexing part 1 throws.
                String[] carrierParts = activity.carrierName.split("\\+");
                activity.placeName = carrierParts[0];
                activity.locationText.setText(carrierParts[0]);
                activity.networkText.setText(carrierParts[1]);
                activity.searchContacts();
            }
        } else if (sheetMode == 13) {
            activity.formattedNumber = activity.countryPicker.getFormattedFullNumber();
            // Mode 13 reads the name and image URI from the launching intent's extras, so
            // getExtras must not be null.
            activity.nameToSave = activity.getIntent().getExtras().getString("name");
            activity.intentImageUri = activity.getIntent().getExtras().getString("img");
            activity.searchNumber = "" + activity.countryPicker.getFullNumber();
            activity.carrierName = activity.resolveCarrier(activity.countryPicker.getFullNumberWithPlus());
            String imageUri = activity.intentImageUri;
            // Without an image extra, the sheet keeps its default image.
            if (imageUri != null) {
                activity.contactImage.setImageURI(Uri.parse(imageUri));
            }
            String[] carrierParts = activity.carrierName.split("\\+");
            activity.placeName = carrierParts[0];
            activity.locationText.setText(carrierParts[0]);
            activity.networkText.setText(carrierParts[1]);
        }
        String latitude = activity.latitude;
        // latitude and longitude need to be numeric.
        // Strings of three characters or fewer are skipped.
        if (latitude != null && latitude.length() > 3) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(activity.latitude), Double.parseDouble(activity.longitude)));
            markerOptions.title = "User Loaction";
            activity.googleMap.addMarker(markerOptions);
            activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(activity.latitude), Double.parseDouble(activity.longitude)), 10.0f));
        }
        // Modes 10 and 11 are also accepted, although this method only sets 12 above. The geocoded
        // marker needs a non-empty placeName, which on the JSON path means a dial code matched.
        if ((sheetMode == 11 || sheetMode == 10 || sheetMode == 12 || sheetMode == 13) && Geocoder.isPresent() && !activity.placeName.isEmpty()) {
            // A geocoder IOException, such as no available service, is ignored and the sheet still
            // opens.
            try {
                String placeName = activity.placeName;
                Log.v("qwe", activity.carrierName);
                // Asks for up to five candidates for the place name; only the first one with
                // coordinates is used.
                List<Address> addresses = new Geocoder(activity).getFromLocationName(placeName, 5);
                // Keeps only candidates that carry both latitude and longitude; three addresses
                // with one lacking coordinates give two entries.
                ArrayList<LatLng> locations = new ArrayList<>(addresses.size());
                for (Address address : addresses) {
                    if (address.hasLatitude() && address.hasLongitude()) {
                        locations.add(new LatLng(address.getLatitude(), address.getLongitude()));
                    }
                }
                // The geocoder may find no position for the name.
                if (!locations.isEmpty()) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(locations.get(0));
                    markerOptions.title = "Loaction";
                    activity.googleMap.addMarker(markerOptions);
                    // This camera move comes after the one from stored coordinates, so it sets the
                    // final view when both run.
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locations.get(0), 10.0f));
                }
            } catch (IOException ignored) {
            }
        }
        // findViewById on the sheet returns null if the layout lacks these ids; requireNonNull
        // fails at once, before any listener is set.
        Objects.requireNonNull(ivCall);
        ivCall.setOnClickListener(new CallClickListener(activity, 1));
        Objects.requireNonNull(ivSave);
        ivSave.setOnClickListener(new app.callerid.ui.SearchClickListener(activity, 1));
        mBottomSheetDialog.show();
        // The input is cleared only after the sheet is shown, and the loading dialog from
        // SearchClickListener is dismissed last.
        activity.numberInput.setText("");
        activity.loadingDialog.dismiss();
    }
}
