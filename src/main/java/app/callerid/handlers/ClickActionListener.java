/*
 * Sends button taps from three kinds of host screen to their next screen. The int action given at
 * construction picks the branch and the class that the stored host is cast to. Action 0 opens a
 * fixed web page from a main-screen host. Action 1 counts taps on a codes host, and any other
 * value counts taps on a mobile-number host. Each counting branch either opens the next screen at
 * once or shows the host's progress dialog and has a Handler post a runnable 1500 ms later, then
 * saves the new count to the host's preferences.
 */
package app.callerid.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.callerid.ui.ActivityNavigatorTask;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.codes.CodesActivity;
import com.bralevex.world.callerid.codes.STDActivity;
import com.bralevex.world.callerid.mobilenumber.CallSettingActivity;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

import java.util.Objects;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The host is held as Object, so the action must match its class: action 1 with a
 * MobileNumberActivity host throws ClassCastException on the first tap, not at construction.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 and 1 select their own branches; every other value, negative ones included, takes the
     * default branch.
     */
    public final int action;
    public final Object target;

    public ClickActionListener(AppCompatActivity activityHost, int action) {
        this.action = action;
        this.target = activityHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activityHost = (MainActivity)this.target;
                Objects.requireNonNull(activityHost);
                // Hands the page to whichever app handles ACTION_VIEW for the URL; if no such app
                // is installed, startActivity throws ActivityNotFoundException.
                activityHost.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://apps.example/p/privacy-policy.html")));
                return;
            }
            case 1: {
                CodesActivity activityHost = (CodesActivity)this.target;
                // Every third tap shows the loading dialog and opens the screen after a delay
                if (activityHost.tapCount % 3 == 0) {
                    activityHost.progressDialog.show();
                    // ActivityNavigatorTask is built with action 0 and runs 1.5 s later on the
                    // thread that handled the click.
                    new Handler().postDelayed(new ActivityNavigatorTask(activityHost, 0), 1500L);
                } else {
                    activityHost.startActivity(new Intent(activityHost, STDActivity.class));
                }
                // The count is raised after the test. Starting from 0, taps go delayed, direct,
                // direct, delayed as the count reads 0, 1, 2, 3.
                activityHost.tapCount++;
                activityHost.prefs.edit().putInt(null, activityHost.tapCount).apply();
                return;
            }
            default: {
                MobileNumberActivity activityHost = (MobileNumberActivity)this.target;
                // Every second tap shows the loading dialog and opens the screen after a delay
                if (activityHost.tapCount % 2 == 0) {
                    activityHost.progressDialog.show();
                    // Action 1 reaches that runnable's default branch, which opens
                    // CallSettingActivity and dismisses this dialog, so both paths end on the same
                    // screen.
                    new Handler().postDelayed(new DelayedNavigationOrCallSettingRunnable(activityHost, 1), 1500L);
                } else {
                    activityHost.startActivity(new Intent(activityHost, CallSettingActivity.class));
                }
                // Starting from 0, taps alternate delayed, direct, delayed as the count reads 0,
                // 1, 2.
                activityHost.tapCount++;
                activityHost.prefs.edit().putInt(null, activityHost.tapCount).apply();
                return;
            }
        }
    }
}
