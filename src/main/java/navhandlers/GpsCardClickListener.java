package navhandlers;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.navigation.GPSNavigationActivity;
import com.bralevex.world.callerid.navigation.NavigationActivity;

/**
 * GPS card of the navigation hub. Every second tap shows the loading dialog and opens
 * GPSNavigationActivity after 1.5 s (as the Codes and Mobile number cards do) with the interstitial;
 * the others open it at once.
 */
public final class GpsCardClickListener implements View.OnClickListener {
    public final NavigationActivity activity;

    public GpsCardClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NavigationActivity act = this.activity;
        if (act.adCount % 2 == 0) {
            act.loadingDialog.show();
            new Handler().postDelayed(new OpenScreenRunnable(act, GPSNavigationActivity.class), 1500L);
        } else {
            act.startActivity(new Intent(act, GPSNavigationActivity.class));
        }
        act.adCount++;
        act.preferences.edit().putInt(null, act.adCount).apply();
    }
}
