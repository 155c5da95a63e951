/*
 * Shows the call settings screen: two switches for outgoing and incoming calls, backed by a
 * private preferences file, with a native ad above them. onCreate first builds a native ad loader
 * step by step. It attaches a listener for loaded ads, an ad event listener and default native
 * options, then sends one request. After that it restores each switch from preferences and
 * attaches its change listener. Each step of the ad setup catches RemoteException on its own, so a
 * failed step is logged and the screen still finishes loading.
 */
package com.bralevex.world.callerid.mobilenumber;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.internal.ads.ClientLog;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.callerid.handlers.NativeAdCallSettingsListener;

import callerid.contact.CallSettingAdListener;
import callerid.contact.InCallSwitchListener;
import callerid.contact.OutCallSwitchListener;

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
import com.google.android.gms.ads.AdLoader;

public class CallSettingActivity extends AppCompatActivity {
    public SharedPreferences prefs;
    /**
     * Opened once in onCreate from prefs and kept in a field. Nothing in this class commits it.
     */
    public SharedPreferences.Editor prefsEditor;
    public SwitchCompat outCallSwitch, inCallSwitch;
    public FrameLayout adContainer;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint({"SetTextI18n", "CommitPrefEdits"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_setting);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Call Settings");
        actionBar.setDisplayHomeAsUpEnabled(true);


        adContainer = findViewById(R.id.google_native_lay1);
        {
            // Builds the native ad loader and requests ads
            String nativeAdId = AdConfig.getAdUnitId(this, "third_native");
            // requireNonNull fails fast if the shared client API broker has not been set up yet.
            ClientApiBroker clientApi = ClientApiHolder.instance.clientApiBroker;
            MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
            Objects.requireNonNull(clientApi);
            AdLoaderBuilder loaderBuilder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientApi, this, nativeAdId, adapterCreator).createBuilder(this, false);

            NativeAdCallSettingsListener nativeAdListener = new NativeAdCallSettingsListener(this);
            // Each builder call has its own try, so a RemoteException in one step is logged and
            // the later steps still run.
            try {
                loaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeAdListener));
            } catch (RemoteException e) {
                ClientLog.warn("Failed to add google native ad listener", e);
            }
            CallSettingAdListener adListener = new CallSettingAdListener(this);
            try {
                loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                ClientLog.warn("Failed to set AdListener.", e);
            }
            // An options builder left unchanged, so the ad uses the default native options.
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            NativeAdOptions nativeAdOptions = new NativeAdOptions(optionsBuilder);
            try {
                loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
            } catch (RemoteException e) {
                ClientLog.warn("Failed to specify native ad options", e);
            }
            AdLoader adLoader;
            try {
                // If building fails, a loader around an empty stub takes its place, so adLoader is
                // never null at the loadAds call below.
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
                // The request is turned into a parcel using the loader's own context and factory
                // before it is sent.
                adLoader.loader.loadAds(adLoader.requestParcelFactory.toParcel(adLoader.context, adRequest), 3);
            } catch (RemoteException e) {
                ClientLog.error("Failed to load ads.", e);
            }

        }
        // Settings live in the "call_setings" file under the keys "out_call_value" and
        // "in_call_value". Both default to false.
        prefs = getSharedPreferences("call_setings", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        outCallSwitch = findViewById(R.id.switchout);
        inCallSwitch = findViewById(R.id.switchincome);
        // The stored states are applied before the listeners are attached, so restoring them does
        // not fire the change handlers.
        outCallSwitch.setChecked(prefs.getBoolean("out_call_value", false));
        inCallSwitch.setChecked(prefs.getBoolean("in_call_value", false));

        // Changes are handled by listener classes that receive this activity.
        outCallSwitch.setOnCheckedChangeListener(new OutCallSwitchListener(this));

        inCallSwitch.setOnCheckedChangeListener(new InCallSwitchListener(this));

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
}
