/*
 * Handles a click that performs one of two actions, chosen by the constructor index. Index 0
 * restarts the splash activity using its own launch intent. Any other index, on PINActivity, opens
 * the PIN search screen, using a tap counter to decide whether the launch goes through a 1500 ms
 * delay behind a progress dialog or happens at once. The counter is then incremented and saved to
 * the activity's preferences.
 */
package app.callerid.handlers;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.activities.SplashActivity;
import com.bralevex.world.callerid.codes.PINActivity;
import com.bralevex.world.callerid.codes.PinSearchActivity;

import androidx.appcompat.app.AppCompatActivity;
import app.callerid.ui.SearchNavigator;

public final class RestartPinClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Cast per branch: index 0 needs a SplashActivity, and any other index needs a PINActivity.
     */
    public final Object owner;

    public RestartPinClickListener(AppCompatActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(index) {
            case 0:
                SplashActivity act = (SplashActivity)owner;
                // Reusing getIntent() starts a new splash instance with the same action and extras
                // as the current one.
                Intent restartIntent = act.getIntent();
                // finish() only schedules the close, so the startActivity call that follows still
                // runs from this activity.
                act.finish();
                act.startActivity(restartIntent);
                return;
            default:
                PINActivity pinAct =(PINActivity)owner;
                // Modulo 3 here: counts 0, 3 and 6 take the delayed SearchNavigator path, and the
                // other two taps in each group of three open PinSearchActivity immediately.
                if (pinAct.tapCount % 3 == 0) {
                    pinAct.progressDialog.show();
                    Handler searchHandler = new Handler();
                    Runnable searchTask = new SearchNavigator(pinAct);
                    long searchDelay = 1500L;
                    searchHandler.postDelayed(searchTask, searchDelay);
                } else {
                    pinAct.startActivity(new Intent(pinAct, PinSearchActivity.class));
                }

                // Each tap advances and saves the counter, whichever launch mode was used.
                pinAct.tapCount++;
                pinAct.prefs.edit().putInt(null, pinAct.tapCount).apply();
        }
    }
}
