/*
 * Handles a click that performs one of three actions, chosen by the constructor index. Index 0, on
 * MainActivity, opens the codes screen with no GPS check, alternating between a 1000 ms delayed
 * launch behind a progress dialog and a direct launch. Index 1, on ViewonMapActivity, switches the
 * map to terrain and hides the options. Any other index, on MobileNumberActivity, opens the user
 * search screen with the same alternation but a 1500 ms delay. Tap counters are stored on each
 * activity and saved to its preferences after each launch.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.activities.ViewonMapActivity;
import com.bralevex.world.callerid.codes.CodesActivity;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;
import com.bralevex.world.callerid.mobilenumber.SearchUserActivity;

import callerid.contact.OpenSearchRunnable;
import androidx.appcompat.app.AppCompatActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * 0, 1, or any other value, each of which expects a different owner type.
     */
    public final int index;
    /**
     * Cast per branch, so the owner's type must match the index.
     */
    public final Object owner;

    public NavigationClickListener(AppCompatActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch(index) {
            case 0:
                MainActivity act = (MainActivity)owner;
                // Unlike the GPS-gated handlers, this path runs on every tap. Even counts use the
                // delayed runnable and odd counts start CodesActivity directly; for example, 0 is
                // delayed and 1 is direct.
                if (act.tapCount % 2 == 0) {
                    act.progressDialog.show();
                    Handler codesHandler = new Handler();
                    Runnable codesTask = new MainCodesRunnable(act);
                    long codesDelay = 1000L;
                    codesHandler.postDelayed(codesTask, codesDelay);
                } else {
                    act.startActivity(new Intent(act, CodesActivity.class));
                }

                // The counter is saved so the alternation carries over from the stored count.
                act.tapCount++;
                act.preferences.edit().putInt(null, act.tapCount).apply();
                return;
            case 1:
                ViewonMapActivity viewonAct = (ViewonMapActivity) owner;
                // Terrain shows relief shading; the options panel collapses with GONE.
                viewonAct.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                viewonAct.optionLayout.setVisibility(View.GONE);
                return;
            default:
                MobileNumberActivity numberAct = (MobileNumberActivity) owner;
                // Modulo 2 with a 1500 ms delay: counts 0 and 2 go through OpenSearchRunnable, and
                // counts 1 and 3 open SearchUserActivity at once.
                if (numberAct.tapCount % 2 == 0) {
                    numberAct.progressDialog.show();
                    Handler searchHandler = new Handler();
                    Runnable searchTask = new OpenSearchRunnable(numberAct);
                    long searchDelay = 1500L;
                    searchHandler.postDelayed(searchTask, searchDelay);
                } else {
                    numberAct.startActivity(new Intent(numberAct, SearchUserActivity.class));
                }

                // Every tap on this path advances and saves the counter.
                numberAct.tapCount++;
                numberAct.prefs.edit().putInt(null, numberAct.tapCount).apply();

        }
    }
}
