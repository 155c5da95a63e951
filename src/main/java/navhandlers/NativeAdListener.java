package navhandlers;

import com.bralevex.world.callerid.navigation.NavigationActivity;

/**
 * Ad listener of the hub's native ad; load failures are ignored.
 */
public class NativeAdListener extends s2.b_2 {
    public NativeAdListener(NavigationActivity activity) {
    }

    @Override
    public void c(s2.l_2 adError) {
    }
}
