/*
 * Runs a deferred navigation step that is posted after a loading dialog is shown. Action 0 casts
 * the host to MainActivity and opens FindAddressActivity. Any other value casts it to
 * CodesActivity and opens PINActivity. Both branches start the screen, then call the host's
 * showInterstitial, then dismiss the host's progressDialog, so that dialog must already exist.
 */
package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.FindAddressActivity;
import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.codes.CodesActivity;
import com.bralevex.world.callerid.codes.PINActivity;

import java.util.Objects;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A mismatched action and host fails with ClassCastException when run, not when built.
 */
public final class DelayedFindAddressOrPinRunnable implements Runnable {
    public final int action;
    public final Object target;

    public DelayedFindAddressOrPinRunnable(AppCompatActivity activityHost, int action) {
        this.action = action;
        this.target = activityHost;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                MainActivity activityHost = (MainActivity)this.target;
                // Throws NullPointerException before any screen starts if the host is null.
                Objects.requireNonNull(activityHost);
                activityHost.startActivity(new Intent(activityHost, FindAddressActivity.class));
                activityHost.showInterstitial();
                activityHost.progressDialog.dismiss();
                return;
            }
            default: {
                CodesActivity activityHost = (CodesActivity)this.target;
                Objects.requireNonNull(activityHost);
                activityHost.startActivity(new Intent(activityHost, PINActivity.class));
                activityHost.showInterstitial();
                activityHost.progressDialog.dismiss();
                return;
            }
        }
    }
}
