/*
 * Runs one of two delayed navigations chosen by kind, each opening the next screen, showing that
 * screen's interstitial and closing its progress dialog. The host is kept as an Object and cast
 * inside run(), so kind must match the activity passed in: 0 needs a CodesActivity and any other
 * value a MobileNumberActivity, or the cast throws ClassCastException.
 */
package app.callerid.ui;

import android.content.Intent;

import com.bralevex.world.callerid.codes.CodesActivity;
import com.bralevex.world.callerid.codes.STDActivity;
import com.bralevex.world.callerid.mobilenumber.ContactsActivity;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityNavigatorTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityNavigatorTask(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.target = host;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0: {
                final CodesActivity host = (CodesActivity) target;
                host.startActivity(new Intent(host, STDActivity.class));
                host.showInterstitial();
                // Dismissed last, so the dialog stays up until the new screen and the ad have been
                // requested.
                host.progressDialog.dismiss();
            } break;
            default:{
                final MobileNumberActivity host = (MobileNumberActivity) target;
                host.startActivity(new Intent(host, ContactsActivity.class));
                host.showInterstitialAd();
                host.progressDialog.dismiss();
            } break;
        }
    }
}
