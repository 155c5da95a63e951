/*
 * Delayed task that opens the search screen, then asks the mobile number activity to show its
 * interstitial ad and closes its progress dialog.
 */
package callerid.contact;

import android.content.Intent;

import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;
import com.bralevex.world.callerid.mobilenumber.SearchUserActivity;

import java.util.Objects;

public final class OpenSearchRunnable implements Runnable {
    public final MobileNumberActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, SearchUserActivity.class));
        activity.showInterstitialAd();
        // The dialog is dismissed last, after the new screen and the ad have been requested.
        activity.progressDialog.dismiss();
    }

    public OpenSearchRunnable(MobileNumberActivity activity) {
        this.activity = activity;
    }
}
