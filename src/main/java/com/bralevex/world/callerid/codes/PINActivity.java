/*
 * Shows the PIN Code screen: two cards, each with its own click listener, under a toolbar whose up
 * arrow acts as back. onCreate follows the same steps as CodesActivity. It reads the tap counter
 * from private preferences, builds and starts a native ad load for the "third_native" unit into
 * nativeAdLayout, creates a progress dialog, and starts an interstitial load for the
 * "third_interstitial" unit. Ad results come back later to populator, listener and callback
 * objects built with this activity, which can reach its public fields.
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

import app.callerid.handlers.RestartPinClickListener;
import app.callerid.ui.NativeAdViewPopulator;
import app.callerid.ui.PinClickListener;
import app.callerid.ui.PinAdListener;
import app.callerid.ui.InterstitialLoadCallback;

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

public class PINActivity extends AppCompatActivity {

    /**
     * Found by id in onCreate; each gets a different click listener.
     */
    public CardView cardSearch, cardPinView;
    
    /**
     * Read from preferences with 1 as the default when nothing is stored; public, so other classes
     * holding this activity can reach it.
     */
    public int tapCount;
    private static final int PREFS_MODE = Context.MODE_PRIVATE;
    public SharedPreferences prefs;
    /**
     * Created with its message set in onCreate; nothing in this class shows it.
     */
    public ProgressDialog progressDialog;
    /**
     * Null until assigned.
     */
    public InterstitialAd interstitialAd;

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
        setContentView(R.layout.activity_p_i_n);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("PIN Code");
        actionBar.setDisplayHomeAsUpEnabled(true);
        prefs = getPreferences(PREFS_MODE);
        tapCount = prefs.getInt(null, 1);

        // Looked up before the loader is built, so it is set before any native ad result can
        // arrive.
        nativeAdLayout = findViewById(R.id.google_native_lay1);

        // The native-ad loader builder is configured in separate try blocks, so a RemoteException in one
        // step does not skip the others.
        AdLoaderBuilder adLoaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(ClientApiHolder.instance.clientApiBroker, this, AdConfig.getAdUnitId(this, "third_native"), new MediationAdapterCreator()).createBuilder(this, false);
        // Receives each loaded native ad through the wrapper registered below.
        NativeAdViewPopulator nativeAdViewPopulator = new NativeAdViewPopulator(this);
        try {
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeAdViewPopulator));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to add google native ad listener", e);
        }
        // Receives the native loader's load events through the wrapper.
        PinAdListener pinInterstitialCallback=new PinAdListener(this);
        try {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(pinInterstitialCallback));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to set AdListener.", e);
        }
        // Options are left at the builder's defaults.
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();

        NativeAdOptions nativeAdOptions = new NativeAdOptions(builder);

        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            ClientLog.warn("Failed to specify native ad options", e);
        }

        AdLoader adLoader;
        try {
            // If the builder throws, the loader is built around a placeholder instead, so adLoader is
            // always set before the load below.
            adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestParcelFactory.instance);
        } catch (RemoteException e) {
            ClientLog.error("Failed to build AdLoader.", e);
            EmptyAdLoaderStub emptyStub = new EmptyAdLoaderStub();
            adLoader = new AdLoader(this, new EmptyAdLoader(emptyStub), AdRequestParcelFactory.instance);

        }
        String testDeviceId = "B3EEABB8EE11C2BE770B684D95219ECB";
        InternalAdRequestBuilder requestBuilder = new InternalAdRequestBuilder();
        // Puts this id in the request's test device list; CodesActivity uses the same id.
        requestBuilder.testDevices.add(testDeviceId);

        InternalAdRequest requestConfig = new InternalAdRequest(requestBuilder);
        try {
            // The request is converted to its parcel form with the loader's own factory and
            // context. A RemoteException is only logged, and onCreate goes on to the interstitial
            // setup.
            adLoader.loader.loadAds(adLoader.requestParcelFactory.toParcel(adLoader.context, requestConfig), 3);
        } catch (RemoteException e) {
            ClientLog.error("Failed to load ads.", e);
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // The unit id is looked up by key on each creation; the load result goes to the callback,
        // which holds this activity.
        String interstitialUnitId = AdConfig.getAdUnitId(this, "third_interstitial");
        AdRequest adRequest=new AdRequest(new AdRequest.Builder());
        
        InterstitialAd.load(this,interstitialUnitId,adRequest,new InterstitialLoadCallback(this));

        cardSearch = (CardView) findViewById(R.id.cv_pinsearch);
        cardPinView = (CardView) findViewById(R.id.cv_pinview);


        // Both listeners are built with this activity; the search card's listener also gets 1.
        cardSearch.setOnClickListener(new RestartPinClickListener(this, 1));

        cardPinView.setOnClickListener(new PinClickListener(this));

    }

    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar up arrow is treated as a back press; returning true marks the item as
            // handled.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
