package app.callerid.ui;

import com.bralevex.world.callerid.codes.CodesActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

/**
 * onAdFailedToLoad() has an empty body, so an error passed to it is ignored.
 */
public class CodesAdListener extends AdListener {
    public CodesAdListener(CodesActivity activity) {
    }
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
