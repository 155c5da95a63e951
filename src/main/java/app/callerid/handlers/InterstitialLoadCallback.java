package app.callerid.handlers;

import utils.AdConfig;

import com.bralevex.world.callerid.activities.StartActivity;

import java.util.Objects;

/**
 * Only a() acts; b, c and d ignore their events.
 */
public class InterstitialLoadCallback extends s2.k_2 {
    public final StartActivityCallback owner;

    public InterstitialLoadCallback(StartActivityCallback startActivityCallback) {
        this.owner = startActivityCallback;
    }

    @Override
    public void a() {
        StartActivity startActivity = this.owner.activity;
        String string2 = AdConfig.getAdUnitId(startActivity, "first_interstitial");
        int n = StartActivity.defaultMode;
        Objects.requireNonNull(startActivity);
        s2.e_2.a_2 builder = new s2.e_2.a_2();
        // Passes the ad unit id stored under "first_interstitial", a request built from an empty
        // builder, and a new StartActivityCallback for the same activity.
        c3.a_2.a(startActivity, string2, new s2.e_2(builder), new StartActivityCallback(startActivity));
    }

    @Override
    public void b(s2.a_2 adErrorInfo) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
