package app.callerid.ui;

import com.bralevex.world.callerid.codes.PINActivity;

/**
 * Keeps no reference to the activity and ignores the reported failure.
 */
public class PinInterstitialCallback extends s2.b_2 {

    public PinInterstitialCallback(PINActivity activity) {
    }

    @Override
    public void c(s2.l_2 adError) {

    }
}
