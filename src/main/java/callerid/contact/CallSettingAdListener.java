/*
 * Ad listener for the call settings screen that keeps no reference to the activity it is given.
 */
package callerid.contact;

import com.bralevex.world.callerid.mobilenumber.CallSettingActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class CallSettingAdListener extends AdListener {

    public CallSettingAdListener(CallSettingActivity activity) {
    }

    // Load failures are ignored.
    @Override // AdListener
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
