/*
 * Handles completion of a remote config fetch on the splash screen. On success it puts the
 * app-open unit into a static field on AppOpenManager. It then stores nine ad unit values (three
 * interstitial, three native and three banner) under fixed local keys through AdConfig, and posts
 * a runnable that continues startup 500 ms later. On failure it only shows a toast, and this
 * listener posts nothing further.
 */
package app.callerid.handlers;

import android.os.Handler;
import android.widget.Toast;

import com.bralevex.world.callerid.activities.SplashActivity;
import com.bralevex.world.callerid.utils.AppOpenManager;

import utils.AdConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FetchAdsListener implements OnCompleteListener {
    public final SplashActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    public FetchAdsListener(SplashActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task task) {
        String key;
        // The Task is raw-typed. Only its success flag is checked, and the values are read back
        // from remoteConfig rather than taken from the task result.
        if (task.isSuccessful()) {
            // Unlike the other units, this one goes into a static field instead of being stored
            // through AdConfig.
            AppOpenManager.adUnitId = remoteConfig.getString("app_open");
            // Remote keys map to local keys by their suffix: no suffix becomes first_, 1 becomes
            // second_, and 2 becomes third_. For example, native1 is stored as second_native.
            key = "first_interstitial";
            String value = remoteConfig.getString("interstitial");
            AdConfig.put(activity, key, value);
            key = "first_native";
            value = remoteConfig.getString("native");
            AdConfig.put(activity, key, value);
            key = "first_banner";
            value = remoteConfig.getString("banner");
            AdConfig.put(activity, key, value);
            key = "second_interstitial";
            value = remoteConfig.getString("interstitial1");
            AdConfig.put(activity, key, value);
            key = "second_native";
            value = remoteConfig.getString("native1");
            AdConfig.put(activity, key, value);
            key = "second_banner";
            value = remoteConfig.getString("banner1");
            AdConfig.put(activity, key, value);
            key = "third_interstitial";
            value = remoteConfig.getString("interstitial2");
            AdConfig.put(activity, key, value);
            key = "third_native";
            value = remoteConfig.getString("native2");
            AdConfig.put(activity, key, value);
            key = "third_banner";
            value = remoteConfig.getString("banner2");
            AdConfig.put(activity, key, value);
            (new Handler()).postDelayed(new OpenStartRunnable(activity, 1), 500L);
        } else {
            // On failure no AdConfig value is written, so values stored earlier stay as they were.
            Toast failedToast = Toast.makeText(this.activity, "Fetch failed", Toast.LENGTH_SHORT);
            failedToast.show();
        }
    }
}
