/*
 * Click handler that alternates between a delayed and an immediate launch of one target screen. It
 * reads and persists the counter held by NavigationActivity.
 */
package navhandlers;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bralevex.world.callerid.navigation.NavigationActivity;

/**
 * A card of the navigation hub. Every second tap shows the loading dialog and opens the card's
 * screen after 1.5 s (as the Codes and Mobile number cards do) with the interstitial; the others
 * open it at once. The shared tap counter is saved after each tap.
 */
public class HubCardClickListener implements View.OnClickListener {
    public final NavigationActivity activity;
    public final Class<?> screen;

    public HubCardClickListener(NavigationActivity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        // Trace: adCount 0 takes the delayed path and becomes 1; the next tap opens directly and
        // makes it 2. So even counts show the dialog.
        if (activity.adCount % 2 == 0) {
            activity.loadingDialog.show();
            new Handler().postDelayed(new OpenScreenRunnable(activity, screen), 1500L);
        } else {
            activity.startActivity(new Intent(activity, screen));
        }
        activity.adCount++;
        // apply writes asynchronously, so the tap is not blocked on storage.
        activity.preferences.edit().putInt(null, activity.adCount).apply();
    }
}
