/*
 * Adds no behaviour of its own; it only hands HubCardClickListener the hub activity and
 * VoiceNavigationActivity as the screen to open.
 */
package navhandlers;

import com.bralevex.world.callerid.navigation.NavigationActivity;
import com.bralevex.world.callerid.navigation.VoiceNavigationActivity;

/**
 * Voice card of the navigation hub: opens VoiceNavigationActivity.
 */
public final class VoiceCardClickListener extends HubCardClickListener {
    public VoiceCardClickListener(NavigationActivity activity) {
        super(activity, VoiceNavigationActivity.class);
    }
}
