/*
 * Runs a deferred navigation step. Action 0 casts the host to MainActivity and opens
 * NavigationActivity. Any other value casts it to MobileNumberActivity and opens
 * CallSettingActivity. ClickActionListener posts it with action 1, which takes the default branch.
 * Each branch starts the screen, then shows the host's interstitial, then dismisses the host's
 * progress dialog.
 */
package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.mobilenumber.CallSettingActivity;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;
import com.bralevex.world.callerid.navigation.NavigationActivity;

import java.util.Objects;
import androidx.appcompat.app.AppCompatActivity;

public final class DelayedNavigationOrCallSettingRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DelayedNavigationOrCallSettingRunnable(AppCompatActivity activityHost, int action) {
        this.action = action;
        this.target = activityHost;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                MainActivity activityHost = (MainActivity)this.target;
                Objects.requireNonNull(activityHost);
                activityHost.startActivity(new Intent(activityHost, NavigationActivity.class));
                activityHost.showInterstitial();
                activityHost.progressDialog.dismiss();
                return;
            }
            default: {
                MobileNumberActivity activityHost = (MobileNumberActivity)this.target;
                Objects.requireNonNull(activityHost);
                activityHost.startActivity(new Intent(activityHost, CallSettingActivity.class));
                // This host's method is named showInterstitialAd, not showInterstitial, but it
                // sits at the same step as in the other branch.
                activityHost.showInterstitialAd();
                activityHost.progressDialog.dismiss();
                return;
            }
        }
    }
}
