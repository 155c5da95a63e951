/*
 * Adds no behaviour: it only fixes the target class passed to HubCardClickListener, which handles
 * the taps and the shared counter.
 */
package navhandlers;

import com.bralevex.world.callerid.navigation.NavigationActivity;
import com.bralevex.world.callerid.navigation.GPSNavigationActivity;

/**
 * GPS card of the navigation hub: opens GPSNavigationActivity.
 */
public final class GpsCardClickListener extends HubCardClickListener {
    public GpsCardClickListener(NavigationActivity activity) {
        super(activity, GPSNavigationActivity.class);
    }
}
