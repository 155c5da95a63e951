/*
 * Ad listener for the mobile number screen that keeps no reference to the activity it receives.
 */
package callerid.contact;

import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class MobileNumberAdListener extends AdListener {

    public MobileNumberAdListener(MobileNumberActivity activity) {
    }

    // Load failures are ignored.
    @Override // AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
