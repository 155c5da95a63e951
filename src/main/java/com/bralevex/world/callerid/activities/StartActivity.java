/*
 * Start screen: on creation it hides the action bar, tints the status bar, loads a native ad into
 * the screen's container, loads an interstitial ad and hooks the start card to StartClickListener.
 * Back does not leave at once. Instead it opens a full-screen exit dialog, points nativeAdLayout
 * at the dialog's own ad container and loads a fresh native ad there. The result for permission
 * request 200 is checked here, and on any denial a toast appears, along with a non-cancelable
 * dialog on API 23 and above.
 */
package com.bralevex.world.callerid.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.ClientLog;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import app.callerid.handlers.DialogDismissListener;
import app.callerid.handlers.ExitAppDialogListener;
import handlers.PermissionDialogListener;
import app.callerid.handlers.StartActivityCallback;
import app.callerid.handlers.StartClickListener;
import app.callerid.handlers.StartNativeAdLoader;

import com.google.android.gms.ads.LoadAdError;

import utils.AdConfig;

import com.google.android.gms.ads.nativead.NativeAdOptions;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

public class StartActivity extends AppCompatActivity {
    public CoordinatorLayout rootLayout;
    /**
     * Holds the screen's ad container after onCreate and the exit dialog's container after each
     * back press; the ad callback built with this activity can reach it as a public field.
     */
    public FrameLayout nativeAdLayout;
    public ProgressDialog progressDialog;
    /**
     * This class never assigns it, so it stays null unless it is set through the public field.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press, so each press also starts another native ad
        // load.
        Dialog dialog = new Dialog(this, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so pressing back while the dialog is open dismisses it.
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.dialog_exit);
        RelativeLayout cancel = dialog.findViewById(R.id.lout_cancel);
        RelativeLayout done = dialog.findViewById(R.id.lout_exit);

        // These lookups need the earlier setContentView. If dialog_exit lacks an id, the lookup
        // returns null and the listener setup below throws.
        nativeAdLayout = dialog.findViewById(R.id.google_native_lay1);
        String nativeAdUnitId = AdConfig.getAdUnitId(this, "first_native");
        loadNativeAd(nativeAdUnitId);


        cancel.setOnClickListener(new DialogDismissListener(dialog));

        // The cancel listener gets only the dialog; the exit listener gets this activity as well.
        done.setOnClickListener(new ExitAppDialogListener(this, dialog));

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the support action bar to be a WindowDecorActionBar, or it throws; the
        // flag check skips the work when the app has already hidden it.
        WindowDecorActionBar supportActionBarWrapper = (WindowDecorActionBar) getSupportActionBar();
        if (!supportActionBarWrapper.mHiddenByApp) {
            supportActionBarWrapper.mHiddenByApp = true;
            // Does what WindowDecorActionBar.hide does: it marks the bar as hidden by the app and
            // updates visibility with no animation.
            supportActionBarWrapper.updateVisibility(false);
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.bgcolor));
        setContentView(R.layout.activity_start);

        nativeAdLayout = findViewById(R.id.google_native_lay1);
        String nativeAdUnitId = AdConfig.getAdUnitId(this, "first_native");
        // Uses the same loader as onBackPressed, here filling the screen's own container.
        loadNativeAd(nativeAdUnitId);


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        String interstitialUnitId = AdConfig.getAdUnitId(this, "first_interstitial");
        AdRequest adReq = new AdRequest(new AdRequest.Builder());
        // The interstitial result goes to StartActivityCallback, which holds this activity.
        InterstitialAd.load(this, interstitialUnitId, adReq, new StartActivityCallback(this));
        rootLayout = findViewById(R.id.coordinator);
        CardView startButton = findViewById(R.id.cv_start);
        startButton.setOnClickListener(new StartClickListener(this, 0));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 200 with at least one result is handled. All five results must be
        // PERMISSION_GRANTED to count as granted.
        if (requestCode == 200 && grantResults.length > 0) {
            boolean coarseLocationGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean fineLocationGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean contactsGranted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            boolean callPhoneGranted = grantResults[3] == PackageManager.PERMISSION_GRANTED;
            boolean cameraGranted = grantResults[4] == PackageManager.PERMISSION_GRANTED;
            // One denied permission is enough to take the denial path.
            if (coarseLocationGranted && fineLocationGranted && contactsGranted && callPhoneGranted && cameraGranted) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied!!", Toast.LENGTH_SHORT).show();
                // Below API 23 only the toast appears; from API 23 the permission dialog follows
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PermissionDialogListener okListener = new PermissionDialogListener(this);
                    int theme = AlertDialog.resolveDialogTheme(this, 0);
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(this, AlertDialog.resolveDialogTheme(this, theme));
                    AlertController.AlertParams params = new AlertController.AlertParams(wrapper);
                    params.mMessage = "You need to allow permissions!";
                    // Not cancelable, so the OK button, which runs PermissionDialogListener, is
                    // the way out.
                    params.mCancelable = false;
                    params.mPositiveButtonText = "OK";
                    params.mPositiveButtonListener = okListener;
                    AlertDialog alertDialog = new AlertDialog(wrapper, theme);
                    params.apply(alertDialog.alertController);
                    alertDialog.setCancelable(params.mCancelable);
                    // With mCancelable false this branch is skipped, and no key listener is
                    // attached because mOnKeyListener is never set.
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
            }
        }
    }


    /**
     * Builds a native ad loader for the given unit id and starts one load. A RemoteException in
     * any step is logged and the method goes on, so a failed step still ends in a load attempt.
     * Loaded ads go to StartNativeAdLoader, which holds this activity, so the container in
     * nativeAdLayout at that moment matters to the callers.
     */
    public final void loadNativeAd(String adUnitId) {
        AdLoaderBuilderTask builderTask = new AdLoaderBuilderTask(ClientApiHolder.instance.clientApiBroker, this, adUnitId, new MediationAdapterCreator());
        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) builderTask.createBuilder(this, false);
        StartNativeAdLoader callback = new StartNativeAdLoader(this);
        try {
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(callback));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to add google native ad listener", e);
        }

        // The failure callback has an empty body, so a failed load sets off nothing further here,
        // neither a retry nor a change to the container.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        };
        try {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to set AdListener.", e);
        }

        NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to specify native ad options", e);
        }

        AdLoader loader;
        try {
            loader = new AdLoader(this, adLoaderBuilder.build(), AdRequestParcelFactory.instance);
        } catch (RemoteException e) {
            ClientLog.error("Failed to build AdLoader.", e);
            // If building fails, a loader wrapping new EmptyAdLoader(new EmptyAdLoaderStub()) is used instead, so the load
            // call below still runs.
            loader = new AdLoader(this, new EmptyAdLoader(new EmptyAdLoaderStub()), AdRequestParcelFactory.instance);
        }
        InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
        // One test-device entry; the rest of the request keeps the builder's defaults.
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");

        InternalAdRequest adRequestConfig = new InternalAdRequest(requestBuilder);

        try {
            // Load errors are only logged, so callers go on regardless, and onBackPressed still
            // shows its dialog.
            loader.loader.loadAds(loader.requestParcelFactory.toParcel(loader.context, adRequestConfig), 3);
        } catch (RemoteException e) {
            ClientLog.error("Failed to load ads.", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
