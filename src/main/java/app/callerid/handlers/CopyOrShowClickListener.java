/*
 * Runs one of two click actions, picked by kind. Kind 0 copies the address shown on the
 * address-finding screen to the clipboard and toasts the outcome. Any other kind fills the parking
 * screen's add dialog with the current date-time and the address for the static coordinates, then
 * shows the dialog. The stored activity is cast to the type its kind implies.
 */
package app.callerid.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.bralevex.world.callerid.activities.FindAddressActivity;
import com.bralevex.world.callerid.parking.ParkingActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class CopyOrShowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            ParkingActivity parkingActivity = (ParkingActivity) this.target;
            parkingActivity.dateTimeText.setText("" + parkingActivity.currentDateTime);
            parkingActivity.showAddress(ParkingActivity.latitude, ParkingActivity.longitude);
            parkingActivity.addDialog.show();
        } else {
            FindAddressActivity activity = (FindAddressActivity) this.target;
            String message;
            // An empty address copies nothing and only shows the failure toast.
            if (activity.addressTextView.getText().toString().isEmpty()) {
                message = "Something went wrong!";
            } else {
                ((ClipboardManager) activity.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText(null, activity.addressTextView.getText().toString()));
                message = "Copied Successfully!";
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public CopyOrShowClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}
