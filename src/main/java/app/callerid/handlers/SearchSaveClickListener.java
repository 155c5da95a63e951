/*
 * Runs one of three click actions, picked by kind. Kind 0 toggles the address-finding screen's
 * options panel. Kind 1 starts a pincode or city search on the pin search screen. Any other kind
 * validates and saves a parking entry, then reloads the list. The save writes address, date and
 * title into the location table through the parking screen's database helper. It then shows or
 * hides the empty-state layout according to the reloaded list size.
 */
package app.callerid.handlers;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bralevex.world.callerid.activities.FindAddressActivity;
import com.bralevex.world.callerid.codes.PinSearchActivity;
import com.bralevex.world.callerid.parking.ParkingActivity;

import androidx.appcompat.app.AppCompatActivity;
import utils.AdConfig;

public final class SearchSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            if (kind != 1) {
                ParkingActivity parkingActivity = (ParkingActivity) this.target;
                // Prefixing "" turns the editable text into a String, which is stored on the
                // activity for the insert below.
                parkingActivity.title = "" + parkingActivity.titleEdit.getText();
                if (parkingActivity.title.isEmpty()) {
                    parkingActivity.titleEdit.setError("fill blank field");
                } else if (parkingActivity.locationText.getText().toString().isEmpty()) {
                    Toast.makeText(parkingActivity, "Please wait getting your location...", Toast.LENGTH_SHORT).show();
                } else {
                    parkingActivity.addDialog.dismiss();
                    SQLiteOpenHelper dbHelper = parkingActivity.dbHelper;
                    // The address comes from a static field on ParkingActivity, not from
                    // locationText, so it is whatever that field last held.
                    String lastAddress = ParkingActivity.lastAddress;
                    String currentDateTime = parkingActivity.currentDateTime;
                    String title = parkingActivity.title;
                    SQLiteDatabase database = dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("address", lastAddress);
                    contentValues.put("date", currentDateTime);
                    contentValues.put("title", title);
                    // The values always hold three columns, so the null nullColumnHack argument
                    // never comes into play.
                    database.insert("location", null, contentValues);
                    // loadLocations runs before the size check, so the check sees the list as it
                    // stands after that call.
                    parkingActivity.loadLocations();
                    int size = parkingActivity.parkingList.size();
                    LinearLayout emptyLayout = parkingActivity.emptyLayout;
                    // Example: a list of size 1 after the first save hides the empty layout, while
                    // size 0 shows it.
                    if (size > 0) {
                        emptyLayout.setVisibility(View.INVISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                PinSearchActivity pinSearchActivity = (PinSearchActivity) this.target;
                // Old results are cleared before validation, so empty input or no connection also
                // empties them, and a shown list follows.
                pinSearchActivity.results.clear();
                if (pinSearchActivity.adapter != null) pinSearchActivity.adapter.notifyDataSetChanged();
                String message;
                // matches("") accepts only empty input, so a run of spaces counts as entered text
                // and is searched.
                if (pinSearchActivity.searchInput.getText().toString().matches("")) {
                    message = "Enter Pincode or City Name!";
                } else {
                    if (AdConfig.isOnline(pinSearchActivity.getApplicationContext())) {
                        // The search runs in a new PinSearchTask, and the method returns here, so
                        // this path shows no toast.
                        pinSearchActivity.new PinSearchTask().execute(new Void[0]);
                        return;
                    }
                    message = " No Internet Connection!";
                }
                // The empty-input message and the offline message both use a long toast.
                Toast.makeText(pinSearchActivity, message, Toast.LENGTH_LONG).show();
            }
        } else {
            FindAddressActivity findAddressActivity = (FindAddressActivity) this.target;
            int visibility = findAddressActivity.optionLayout.getVisibility();
            // Only a VISIBLE panel is hidden. Any other state opens it.
            findAddressActivity.optionLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public SearchSaveClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}
