/*
 * Main menu screen: on creation it gets a shared app-update manager, starts loading a native ad
 * and an interstitial ad, and wires eight menu cards to click handlers, each built with this
 * activity. The public fields are the state that those handlers and ad callbacks share with the
 * activity. Update info is requested in both onStart and onResume. onActivityResult reports the
 * outcome of request code 123 and asks for update info again when the result is neither canceled
 * nor OK. showGpsDialog and showInterstitial are public entry points.
 */
package com.bralevex.world.callerid.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.ClientLog;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.callerid.handlers.ClickActionListener;
import app.callerid.handlers.GpsCheckClickListener;
import app.callerid.handlers.GpsNavigationClickListener;
import app.callerid.handlers.MainActivityAdCallback;
import app.callerid.handlers.MainAdLoadCallback;
import app.callerid.handlers.MainCancelListener;
import app.callerid.handlers.MainLocationSettingsListener;
import app.callerid.handlers.MainMapActionListener;
import app.callerid.handlers.MainMapShowListener;
import app.callerid.handlers.MainMapToggleListener;
import app.callerid.handlers.MainNativeAdLoader;
import app.callerid.handlers.MainResolutionCallback;
import app.callerid.handlers.MenuClickListener;
import app.callerid.handlers.NativeAdCallSettingsListener;
import app.callerid.handlers.NavigationClickListener;

import utils.AdConfig;

import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.EmptyAdLoader;
import com.google.android.gms.internal.ads.EmptyAdLoaderStub;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateManagerProvider;

public class MainActivity extends AppCompatActivity {
    public FrameLayout nativeAdLayout;
    public CardView cardNumber, cardLocation, cardTraffic, cardCodes, cardNavigation, cardPolicy, cardParking, cardAddress;
    /**
     * Restored from the activity's preferences in onCreate; getInt yields 1 when no value is
     * stored under the key it is given.
     */
    public int tapCount;
    public LocationManager locationManager;
    /**
     * Created and given its message in onCreate; nothing in this class shows or dismisses it.
     */
    public ProgressDialog progressDialog;
    public AppUpdateManager appUpdateManager;
    /**
     * This class only reads the field, in showInterstitial, and never assigns it. It stays null
     * unless it is set through the public field.
     */
    public InterstitialAd interstitialAd;
    public SharedPreferences preferences;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 123 is handled, and other codes do nothing beyond the superclass call.
        // The result splits three ways: canceled, OK, or any other value.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                // For any other result, update info is requested again and sent on the main thread
                // to the same listener type that onStart uses.
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new NativeAdCallSettingsListener(this));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Routing through the dispatcher lets registered back callbacks run first, with the
        // default back handling as the fallback; the Up arrow also lands here through
        // onOptionsItemSelected.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Enables the Up arrow, whose taps reach onOptionsItemSelected as android.R.id.home;
        // getSupportActionBar must return non-null, so the theme has to supply an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Initialize the app update manager once and keep it in the shared holder
        AppUpdateComponent component;
        // Locking on the factory class makes the null check and the assignment one step, so
        // activities created at the same time still share a single component. The activity is used
        // as the context only when the application context is null.
        synchronized (AppUpdateManagerFactory.class) {
            if (AppUpdateManagerFactory.component == null) {
                Context applicationContext = getApplicationContext();
                AppUpdateManagerProvider module = new AppUpdateManagerProvider(applicationContext == null ? this : applicationContext, 0);
                AppUpdateManagerFactory.component = new AppUpdateComponent(module);
            }
            component = AppUpdateManagerFactory.component;
        }
        // Every update-info request in this class uses this manager, so it has to be assigned
        // here, before onStart runs.
        appUpdateManager = (AppUpdateManager) component.managerProvider.get();

        // The activity's own private preferences file.
        preferences = getPreferences(MODE_PRIVATE);
        tapCount = preferences.getInt(null, 1);

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        // The unit id is looked up by the key second_native; StartActivity uses first_native for
        // its native ads.
        String nativeAdUnitId = AdConfig.getAdUnitId(this, "second_native");
        AdLoaderBuilderTask builderTask = new AdLoaderBuilderTask(ClientApiHolder.instance.clientApiBroker, this, nativeAdUnitId, new MediationAdapterCreator());
        // Each configuration step below has its own try block, so a RemoteException in one step
        // only logs a warning and the next step still runs.
        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) builderTask.createBuilder(this, false);

        MainNativeAdLoader mainNativeAdLoader = new MainNativeAdLoader(this);
        try {
            // Loaded native ads are delivered to MainNativeAdLoader, which holds this activity.
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(mainNativeAdLoader));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to add google native ad listener", e);
        }

        MainActivityAdCallback mainActivityAdCallback = new MainActivityAdCallback(this);
        try {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(mainActivityAdCallback));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to set AdListener.", e);
        }

        // A Builder with no setters called, so the options are the defaults.
        NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to specify native ad options", e);
        }

        AdLoader loader;
        // If building fails, a loader wrapping new EmptyAdLoader(new EmptyAdLoaderStub()) is used instead, so the load call
        // below still has a target and onCreate carries on.
        try {
            loader = new AdLoader(this, adLoaderBuilder.build(), AdRequestParcelFactory.instance);
        } catch (RemoteException e) {
            ClientLog.error("Failed to build AdLoader.", e);
            loader = new AdLoader(this, new EmptyAdLoader(new EmptyAdLoaderStub()), AdRequestParcelFactory.instance);
        }
        InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
        // The request has one test-device entry and otherwise the builder's defaults.
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");

        InternalAdRequest adRequestConfig = new InternalAdRequest(requestBuilder);

        try {
            // The request is turned into a parcel by the loader's factory and context and passed
            // straight to the inner loader; a RemoteException is only logged, and onCreate goes
            // on.
            loader.loader.loadAds(loader.requestParcelFactory.toParcel(loader.context, adRequestConfig), 3);
        } catch (RemoteException e) {
            ClientLog.error("Failed to load ads.", e);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");


        String adUnitId = AdConfig.getAdUnitId(this, "second_interstitial");
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Loads asynchronously and reports the result to MainAdLoadCallback, which holds this
        // activity; a call to showInterstitial made before interstitialAd is assigned does
        // nothing.
        InterstitialAd.load(this, adUnitId, adRequest, new MainAdLoadCallback(this));

        cardNumber = findViewById(R.id.cv_monumaber);
        cardLocation = findViewById(R.id.cv_location);
        cardTraffic = findViewById(R.id.cv_tarffic);
        cardCodes = findViewById(R.id.cv_codes);
        cardNavigation = findViewById(R.id.cv_navigation);
        cardPolicy = findViewById(R.id.cv_policy);
        cardParking = findViewById(R.id.cv_parking);
        cardAddress = findViewById(R.id.cv_address);
        // onCreate only stores the location service; no method of this class reads it.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);




        // Every card gets its own listener class, each built with this activity and 0. The card
        // ids must exist in activity_main, because findViewById would return null and
        // setOnClickListener would throw.
        cardNumber.setOnClickListener(new MainMapToggleListener(this, 0));

        cardLocation.setOnClickListener(new MainMapShowListener(this, 0));

        cardTraffic.setOnClickListener(new MainMapActionListener(this, 0));

        cardCodes.setOnClickListener(new NavigationClickListener(this, 0));

        cardNavigation.setOnClickListener(new MenuClickListener(this, 0));

        cardPolicy.setOnClickListener(new ClickActionListener(this, 0));

        cardParking.setOnClickListener(new GpsCheckClickListener(this, 0));

        cardAddress.setOnClickListener(new GpsNavigationClickListener(this, 0));

    }


    @Override
    public void onResume() {
        super.onResume();
        // Uses a different listener from onStart, so coming back to the foreground after a stop
        // sends two update-info requests, with onStart's first.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new MainResolutionCallback(this));

    }

    @Override
    public void onStart() {
        super.onStart();
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new NativeAdCallSettingsListener(this));

    }


    public void showGpsDialog() {
        // Builds the dialog the way AlertDialog.Builder.create does: fill the params, apply them
        // to the dialog's controller, then copy the cancel flag and listeners onto the dialog.
        int theme = AlertDialog.resolveDialogTheme(this, 0);
        AlertController.AlertParams params = new AlertController.AlertParams(new ContextThemeWrapper(this, AlertDialog.resolveDialogTheme(this, theme)));
        params.mMessage = "GPS is disabled. for batter work you want to enable it";
        // Not cancelable, so back presses and outside taps leave it open, and the user leaves it
        // through Enable or Cancel.
        params.mCancelable = false;
        params.mPositiveButtonText = "Enable";
        params.mPositiveButtonListener = new MainLocationSettingsListener(this);
        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = MainCancelListener.INSTANCE;

        AlertDialog alertDialog = new AlertDialog(params.mContext, theme);
        params.apply(alertDialog.alertController);
        alertDialog.setCancelable(params.mCancelable);
        // With mCancelable false this branch never runs, and mOnKeyListener is never set, so no
        // key listener is attached.
        if (params.mCancelable) {
            alertDialog.setCanceledOnTouchOutside(true);
        }
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = params.mOnKeyListener;
        if (keyListener != null) {
            alertDialog.setOnKeyListener(keyListener);
        }
        alertDialog.show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like the back button; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public final void showInterstitial() {
        // Show the interstitial ad if it has loaded.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }

    }


}
