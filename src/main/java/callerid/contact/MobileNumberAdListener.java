package callerid.contact;

import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

import s2.b_2;
import s2.l_2;

public class MobileNumberAdListener extends b_2 {

    /**
     * The activity argument is not kept.
     */
    public MobileNumberAdListener(MobileNumberActivity activity) {
    }

    // Load failures are ignored.
    @Override // s2.b_2
    public void c(l_2 loadAdError) {
    }
}
