/*
 * Checks the number in the country picker when the search button is pressed. With a valid number
 * and a network connection, it shows the loading dialog and runs ShowUserSheetRunnable one second
 * later; otherwise it shows a short toast giving the reason.
 */
package callerid.contact;

import android.view.View;
import android.widget.Toast;

import com.bralevex.world.callerid.mobilenumber.SearchUserActivity;

import app.callerid.handlers.ProgressDialogHelper;

import utils.AdConfig;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchUserActivity activity;

    public SearchClickListener(SearchUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String message;
        if (!activity.countryPicker.isValidFullNumber()) {
            message = "Invalid Mobile Number.";
        } else {
            if (AdConfig.isNetworkAvailable(activity.getApplicationContext())) {
                if (AdConfig.isNetworkAvailable(activity.getApplicationContext())) {
                    // ShowUserSheetRunnable dismisses the loading dialog when it finishes, so the
                    // dialog shows for at least the 1000 ms delay.
                    ProgressDialogHelper.showDialogAndCreateHandler(activity.loadingDialog).postDelayed(new ShowUserSheetRunnable(activity), 1000L);
                }
                // Returning here skips the toast on the success path.
                return;
            }
            message = "No Internet Connection!";
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
