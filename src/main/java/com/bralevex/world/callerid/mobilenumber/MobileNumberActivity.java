/*
 * Shows the mobile number locator menu: three cards that lead to search, contacts and settings,
 * with a native ad and an interstitial ad. onCreate reads a tap count from the activity's
 * preferences and builds and sends a native ad request through a loader builder. It then starts
 * loading an interstitial and gives each card its click listener. The interstitialAd field is set
 * outside this class, and showInterstitialAd shows it only once it is set.
 */
package com.bralevex.world.callerid.mobilenumber;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.ClientLog;

import com.bralevex.world.callerid.R;

import app.callerid.handlers.ClickActionListener;
import app.callerid.handlers.MenuClickListener;
import app.callerid.handlers.NavigationClickListener;

import callerid.contact.InterstitialLoadCallback;
import callerid.contact.MobileNumberAdListener;
import callerid.contact.NativeAdLoadedListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import utils.AdConfig;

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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;

public class MobileNumberActivity extends AppCompatActivity {

    public CardView searchCard, contactsCard, settingsCard;
    /**
     * Stays null until the load callback sets it, and showInterstitialAd checks for that.
     */
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    /**
     * Read from preferences in onCreate with a default of 1. This class does not change it.
     */
    public int tapCount;
    public FrameLayout adContainer;
    /**
     * Set up with a message in onCreate but never shown by this class.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Mobile Number Locator");
        actionBar.setDisplayHomeAsUpEnabled(true);
        // getPreferences opens a file private to this activity, separate from any app-wide
        // preferences.
        prefs = getPreferences(MODE_PRIVATE);
        tapCount = prefs.getInt(null, 1);
        adContainer = findViewById(R.id.google_native_lay1);
        {
            // Builds the native ad loader and requests ads
            String nativeAdId = AdConfig.getAdUnitId(this, "third_native");
            // requireNonNull stops onCreate right away if the client API broker is not set up.
            ClientApiBroker clientApi = ClientApiHolder.instance.clientApiBroker;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            Objects.requireNonNull(clientApi);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, nativeAdId, adapterCreator).createBuilder(this, false);

            NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
            // Each builder step catches RemoteException on its own, so one failed step is logged
            // and the rest still run.
            try {
                loaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeAdListener));
            } catch (RemoteException e) {
                ClientLog.warn("Failed to add google native ad listener", e);
            }
            MobileNumberAdListener adListener = new MobileNumberAdListener(this);
            try {
                loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                ClientLog.warn("Failed to set AdListener.", e);
            }
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
            try {
                loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                ClientLog.warn("Failed to specify native ad options", e);
            }
            AdLoader adLoader;
            try {
                // If build throws, an empty stub loader is used instead, so the loadAds call below
                // always has a loader.
                adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestParcelFactory.instance);
            } catch (RemoteException e) {
                ClientLog.error("Failed to build AdLoader.", e);
                EmptyAdLoaderStub fallbackLoader = new EmptyAdLoaderStub();
                adLoader = new AdLoader(this, new EmptyAdLoader(fallbackLoader), AdRequestParcelFactory.instance);
            }
            InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
            // This device id is registered as a test device on the request.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            InternalAdRequest adRequest = new InternalAdRequest(requestBuilder);
            try {
                adLoader.loader.loadAds(adLoader.requestParcelFactory.toParcel(adLoader.context, adRequest), 3);
            } catch (RemoteException e) {
                ClientLog.error("Failed to load ads.", e);
            }

        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // The interstitial starts loading as the screen opens. The result goes to the callback,
        // which is given this activity.
        InterstitialAd.load(this, AdConfig.getAdUnitId(MobileNumberActivity.this, "third_interstitial"), new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(MobileNumberActivity.this));


        searchCard = findViewById(R.id.cv_search);
        contactsCard = findViewById(R.id.cv_contacts);
        settingsCard = findViewById(R.id.cv_settings);

        // Each card gets a different listener class, each given this activity and the value 2.
        searchCard.setOnClickListener(new NavigationClickListener(this, 2));
        contactsCard.setOnClickListener(new MenuClickListener(this, 2));
        settingsCard.setOnClickListener(new ClickActionListener(this, 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onStart() {
        super.onStart();

    }

    public final void showInterstitialAd() {


        // Does nothing until an interstitial has loaded, so calling it early is harmless.
        if (interstitialAd != null) {

            interstitialAd.show(this);
        }

    }
}
