/*
 * Launch screen: it starts Mobile Ads SDK initialization and then branches on connectivity. When
 * online, it fetches Firebase Remote Config with a zero minimum fetch interval and activates it.
 * Only after that chain completes does FetchAdsListener, which holds the activity and the config
 * instance, take over. When offline, it shows an indefinite snackbar whose RELOAD action runs
 * RestartPinClickListener. Back calls finishAffinity, which closes this activity along with those
 * below it in the task that share its affinity.
 */
package com.bralevex.world.callerid.activities;

import com.google.firebase.remoteconfig.FetchResponseDropper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AppCompatActivity;

import app.callerid.handlers.FetchAdsListener;
import app.callerid.handlers.RestartPinClickListener;
import app.callerid.handlers.SplashCallback;

import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.firebase.remoteconfig.internal.ConfigFetchContinuation;

import com.google.android.gms.ads.MobileAds;

import utils.AdConfig;
import androidx.core.content.ContextCompat;
import app.snackbar.SnackbarActionListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.SetConfigSettingsTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public CoordinatorLayout coordinatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Initialization starts before the connectivity check, so it runs even offline;
        // SplashCallback receives its completion.
        MobileAds.initialize(this, SplashCallback.INSTANCE);

        coordinatorLayout = findViewById(R.id.coordinator);
        if (AdConfig.isOnline(getApplicationContext())) {

            // Fetch remote config without a minimum fetch interval, then activate it
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            firebaseApp.checkNotDeleted();
            FirebaseRemoteConfig remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();
            FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
            // With a zero interval, the stored config is never treated as fresh, so each fetch
            // goes to the server.
            builder.minimumFetchIntervalInSeconds = 0L;
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(builder, null);
            // This task is not awaited; the code goes straight on to build the fetch chain.
            Tasks.call(remoteConfig.executor, new SetConfigSettingsTask(remoteConfig, configSettings));
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // Reads the stored interval, or the handler's default when none has been saved; the
            // fetch continuation uses this value.
            long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // The fetch is followed by activation on instance.executor, and only then does
            // FetchAdsListener run, bound to this activity.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new ConfigFetchContinuation(fetchHandler, minimumFetchInterval)).onSuccessTask(FetchResponseDropper.INSTANCE).onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig)).addOnCompleteListener(this, new FetchAdsListener(this, remoteConfig));

        } else {
            Snackbar actionSnack = Snackbar.make(coordinatorLayout, "No Internet Connection!", Snackbar.LENGTH_INDEFINITE);
            RestartPinClickListener onClickListener = new RestartPinClickListener(this, 0);
            TextView textView = ((SnackbarContentLayout) actionSnack.view.getChildAt(0)).getActionView();
            // The action text is the non-empty literal RELOAD, so the else branch runs: the action
            // view is shown with that text and gets the wrapped restart listener.
            if (TextUtils.isEmpty("RELOAD")) {
                textView.setVisibility(View.GONE);
                textView.setOnClickListener(null);
                actionSnack.hasAction = false;
            } else {
                actionSnack.hasAction = true;
                textView.setVisibility(View.VISIBLE);
                textView.setText("RELOAD");
                View.OnClickListener actionListener = new SnackbarActionListener(actionSnack, onClickListener);
                textView.setOnClickListener(actionListener);
            }
            // The red action colour is applied after the action is set up, on the action view
            // looked up again from the snackbar's content layout.
            int actionColor = ContextCompat.getColor(this, R.color.red);
            TextView actionView = ((SnackbarContentLayout) actionSnack.view.getChildAt(0)).getActionView();
            actionView.setTextColor(actionColor);
            actionSnack.show();
        }
    }


    @Override
    public void onBackPressed() {
        finishAffinity();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getAction();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
