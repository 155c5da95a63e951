/*
 * Shows two cards, GPS navigation and voice navigation, and loads ads around them. onCreate builds
 * a native ad loader by hand from internal ads SDK classes for the unit id that AdConfig returns
 * under "third_native". The loader is given a loaded listener and an ad listener that both receive
 * this activity. It also starts an interstitial load for "third_interstitial", delivered to
 * InterstitialLoadCallback, and keeps adCount and loadingDialog in public fields. The card click
 * listeners also receive this activity, so those fields are the state the handlers share.
 */
package com.bralevex.world.callerid.navigation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import utils.AdConfig;

import com.google.android.gms.internal.ads.ClientLog;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import navhandlers.GpsCardClickListener;
import navhandlers.InterstitialLoadCallback;
import navhandlers.NativeAdListener;
import navhandlers.NativeAdLoadedListener;
import navhandlers.VoiceCardClickListener;

import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.internal.ads.InternalAdRequestBuilder;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderTask;
import com.google.android.gms.internal.ads.EmptyAdLoader;
import com.google.android.gms.internal.ads.EmptyAdLoaderStub;
import com.google.android.gms.internal.ads.ClientApiBroker;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.ClientApiHolder;
import com.google.android.gms.internal.ads.AdRequestParcelFactory;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

public class NavigationActivity extends AppCompatActivity {

    public int adCount;
    public SharedPreferences preferences;
    public CardView gpsCard, voiceCard;
    public ProgressDialog loadingDialog;
    public InterstitialAd interstitialAd;
    public FrameLayout nativeAdLayout;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Navigation");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Preferences private to this activity.
        preferences = getPreferences(Context.MODE_PRIVATE);
        String adUnitId;
        // Falls back to 1 when nothing is stored.
        adCount = preferences.getInt(null, 1);

        nativeAdLayout = (FrameLayout) findViewById(R.id.google_native_lay1);
        adUnitId = AdConfig.getAdUnitId(this, "third_native");

        // Native ad loader setup
        ClientApiBroker adClient = ClientApiHolder.instance.clientApiBroker;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        Objects.requireNonNull(adClient);
        // The task gets the broker, this context, the unit id and a mediation adapter creator; its
        // result is cast to the builder that the next steps configure.
        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(adClient, this, adUnitId, adapterCreator).createBuilder(this, false);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        // Each configuration step catches and only logs its own RemoteException, so a failed step
        // leaves that listener or option unset while setup goes on.
        try {
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to add google native ad listener", e);
        }
        NativeAdListener adListener = new NativeAdListener(this);
        try {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        // Options come from a builder with no fields changed.
        NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        // If building fails, a loader wrapping a new EmptyAdLoader is made instead, so adLoader is
        // always assigned before the load call.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestParcelFactory.instance);
        } catch (RemoteException e) {
            ClientLog.error("Failed to build AdLoader.", e);
            EmptyAdLoaderStub emptyBuilder = new EmptyAdLoaderStub();
            adLoader = new AdLoader(this, new EmptyAdLoader(emptyBuilder), AdRequestParcelFactory.instance);
        }
        InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
        // Adds one test device id to the request built next.
        requestBuilder.testDevices.add("TEST_DEVICE_ID_PLACEHOLDER");
        InternalAdRequest adRequest = new InternalAdRequest(requestBuilder);
        try {
            // The request is turned into a parcel with the loader's own factory and context; a
            // RemoteException is logged and onCreate carries on.
            adLoader.loader.loadAds(adLoader.requestParcelFactory.toParcel(adLoader.context, adRequest), 3);
        } catch (RemoteException e) {
            ClientLog.error("Failed to load ads.", e);
        }

        loadingDialog = new ProgressDialog(this);
        // Keeps the default cancelable behavior, unlike the dialogs on the other screens.
        loadingDialog.setMessage("Show Ads...");

        // The same variable is reused for the interstitial unit.
        adUnitId = AdConfig.getAdUnitId(this, "third_interstitial");
        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();

        // The load is asynchronous; its result arrives later through InterstitialLoadCallback,
        // which receives this activity.
        InterstitialAd.load(this, adUnitId, new AdRequest(interstitialRequestBuilder), new InterstitialLoadCallback(this));

        gpsCard = (CardView) findViewById(R.id.cv_gps);
        voiceCard = (CardView) findViewById(R.id.cv_voice);

        // Both card listeners are built with this activity and reach its fields through it.
        gpsCard.setOnClickListener(new GpsCardClickListener(this));
        voiceCard.setOnClickListener(new VoiceCardClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
