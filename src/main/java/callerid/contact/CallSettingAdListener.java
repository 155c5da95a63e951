package callerid.contact;

import com.bralevex.world.callerid.mobilenumber.CallSettingActivity;

import s2.b_2;
import s2.l_2;

public class CallSettingAdListener extends b_2 {

    /**
     * The activity argument is not kept.
     */
    public CallSettingAdListener(CallSettingActivity activity) {
    }

    // Load failures are ignored.
    @Override // s2.b_2
    public void c(l_2 loadAdError) {
    }
}
