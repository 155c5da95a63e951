/*
 * Shows the Codes screen: three cards, each with its own click listener, under a toolbar whose up
 * arrow acts as back. On creation it reads a tap counter from the activity's private preferences
 * and looks up the native ad frame. It then builds and starts one native ad load for the
 * "third_native" unit, creates a progress dialog, and starts one interstitial load for the
 * "third_interstitial" unit. Ad results arrive later at populator, listener and callback objects
 * built with this activity, and those objects can reach its public fields. interstitialAd stays
 * null until something assigns it, and showInterstitial does nothing while it is null.
 */
package com.bralevex.world.callerid.codes;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.ClientLog;

import com.bralevex.world.callerid.R;

import app.callerid.handlers.ClickActionListener;
import app.callerid.handlers.GpsCheckClickListener;
import app.callerid.handlers.GpsNavigationClickListener;
import app.callerid.ui.CodesAdListener;
import app.callerid.ui.CodesInterstitialLoadCallback;
import app.callerid.ui.CodesNativeAdPopulator;

import androidx.appcompat.app.AppCompatActivity;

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
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

public class CodesActivity extends AppCompatActivity {
    /**
     * Layout cards found by id in onCreate; each is given a different click listener there.
     */
    public CardView cardStd, cardIsd, cardPin;

    /**
     * Read from preferences in onCreate, with 1 as the default when nothing is stored; public, so
     * other classes holding this activity can reach it.
     */
    public int tapCount;
    /**
     * Private mode: the preferences file returned by getPreferences can only be read by this app.
     */
    public static final int PREFS_MODE = Context.MODE_PRIVATE;
    public SharedPreferences prefs;
    /**
     * Created with its message set in onCreate; nothing in this class shows it.
     */
    public ProgressDialog progressDialog;
    /**
     * Null until assigned; showInterstitial checks for null before using it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Looked up in onCreate before the native loader is built, so it is set before any native ad
     * result can arrive.
     */
    public FrameLayout nativeAdLayout;

    @Override
    public void onBackPressed() {

        // Passes the press to the dispatcher, so any registered back callbacks run before the
        // default finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codes);
        ActionBar actionBar = getSupportActionBar();
        // Assumes the theme provides an action bar; getSupportActionBar returns null otherwise.
        actionBar.setTitle("Codes");
        actionBar.setDisplayHomeAsUpEnabled(true);
        prefs = getPreferences(PREFS_MODE);
        tapCount = prefs.getInt(null, 1);
        nativeAdLayout = findViewById(R.id.google_native_lay1);

        // Creates the native loader builder for the unit id stored under "third_native". Each of
        // the three settings below sits in its own try, so a RemoteException in one only logs a
        // warning and the others still run.
        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(ClientApiHolder.instance.clientApiBroker, this, AdConfig.getAdUnitId(this, "third_native"), new MediationAdapterCreator()).createBuilder(this, false);
        CodesNativeAdPopulator codesNativeAdPopulator=new CodesNativeAdPopulator(this);
        try {
            // Registers the wrapped populator as the receiver of each loaded native ad.
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(codesNativeAdPopulator));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to add google native ad listener", e);
        }
        CodesAdListener codesAdListener=new CodesAdListener(this);
        try {
            // Load events of the native loader, such as a failure, go to this wrapped listener.
            adLoaderBuilder.withAdListener(new AdListenerWrapper(codesAdListener));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to set AdListener.", e);
        }
        // Default options: the builder is passed on with no setting changed.
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        NativeAdOptions nativeAdOptions = new NativeAdOptions(builder);
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        // If building from the builder throws, a loader is still built around a placeholder. This
        // way adLoader is never null when the load call below uses it.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestParcelFactory.instance);
        } catch (RemoteException e) {
            ClientLog.error("Failed to build AdLoader.", e);
            EmptyAdLoaderStub emptyStub = new EmptyAdLoaderStub();
            adLoader = new AdLoader(this, new EmptyAdLoader(emptyStub), AdRequestParcelFactory.instance);
        }
        InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        // Puts this id in the request's test device list; PINActivity uses the same id.
        requestBuilder.testDevices.add(testDeviceId);

        InternalAdRequest requestConfig = new InternalAdRequest(requestBuilder);
        try {
            // The request is converted to its parcel form with the loader's own factory and
            // context. A RemoteException is only logged, and the screen still opens without a
            // native ad.
            adLoader.loader.loadAds(adLoader.requestParcelFactory.toParcel(adLoader.context, requestConfig), 3);
        } catch (RemoteException e) {
            ClientLog.error("Failed to load ads.", e);
        }


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // The unit id is looked up by key on each creation, and the load result goes to the
        // callback, which holds this activity.
        String interstitialUnitId = AdConfig.getAdUnitId(this, "third_interstitial");
        // A request with default settings.
        AdRequest adRequest=new AdRequest(new AdRequest.Builder());


        InterstitialAd.load(this, interstitialUnitId, adRequest,new CodesInterstitialLoadCallback(this));

        cardStd = (CardView) findViewById(R.id.cv_std);
        cardIsd = (CardView) findViewById(R.id.cv_isd);
        cardPin = (CardView) findViewById(R.id.cv_pin);

        // Each card is handled by a different listener type, each built with this activity.
        cardStd.setOnClickListener(new ClickActionListener(this, 1));

        cardIsd.setOnClickListener(new GpsCheckClickListener(this, 1));

        cardPin.setOnClickListener(new GpsNavigationClickListener(this, 1));

    }

  
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar up arrow reports android.R.id.home; it is treated as a back press, and
            // returning true marks the item as handled.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void showInterstitial() {
        // Reads the field once into a local, so the null check and the show call act on the same
        // object.
        InterstitialAd interstitialAd = this.interstitialAd;
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
    @Override
    public void onStart() {
        super.onStart();

    }

}
