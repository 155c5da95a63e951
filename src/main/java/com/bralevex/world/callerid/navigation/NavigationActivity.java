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

import b3.i1_2;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.Objects;

import navhandlers.GpsCardClickListener;
import navhandlers.InterstitialLoadCallback;
import navhandlers.NativeAdListener;
import navhandlers.NativeAdLoadedListener;
import navhandlers.VoiceCardClickListener;

import v2.d_2;

import x3.cr;
import x3.dr;
import x3.jp;
import x3.nn;
import x3.no;
import x3.nr;
import x3.or;
import x3.qo;
import x3.r40;
import x3.so;
import x3.vn;
import x3.w10;
import x3.wu;
import androidx.appcompat.app.ActionBar;

/**
 * Menu screen with GPS and voice navigation cards, a native ad, and an interstitial loaded in the
 * background.
 */
public class NavigationActivity extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;
    public int adCount;
    public SharedPreferences preferences;
    public CardView gpsCard, voiceCard;
    public ProgressDialog loadingDialog;
    public c3.a_2 interstitialAd;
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

        preferences = getPreferences(Context.MODE_PRIVATE);
        String adUnit_id;
        // Reads the stored count under a null key; it defaults to 1 when nothing has been saved.
        adCount = preferences.getInt(null, 1);

        nativeAdLayout = (FrameLayout) findViewById(R.id.google_native_lay1);
        // The ad unit is looked up by key through AdConfig; the same variable is reused later for
        // the interstitial unit.
        adUnit_id = AdConfig.getAdUnitId(this, "third_native");

        // Native ad loader setup
        qo adClient = so.f.b;
        w10 adapterCreator = new w10();
        Objects.requireNonNull(adClient);
        jp adLoaderBuilder = (jp) new no(adClient, this, adUnit_id, adapterCreator).d(this, false);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        // Each builder step has its own try, so a RemoteException in one step is logged and the
        // remaining steps still run.
        try {
            adLoaderBuilder.p3(new r40(loadedListener));
        } catch (RemoteException e) {
            i1_2.k("Failed to add google native ad listener", e);
        }
        NativeAdListener adListener = new NativeAdListener(this);
        try {
            adLoaderBuilder.q3(new nn(adListener));
        } catch (RemoteException e) {
            i1_2.k("Failed to set AdListener.", e);
        }
        d_2.a_2 optionsBuilder = new d_2.a_2();
        d_2 nativeAdOptions = new d_2(optionsBuilder);
        try {
            adLoaderBuilder.M1(new wu(nativeAdOptions));
        } catch (RemoteException e) {
            i1_2.k("Failed to specify native ad options", e);
        }
        s2.d_2 adLoader;
        // If building fails, a loader is made from a fresh or builder instead, so adLoader is
        // always assigned before the load call.
        try {
            adLoader = new s2.d_2(this, adLoaderBuilder.a(), vn.a);
        } catch (RemoteException e) {
            i1_2.h("Failed to build AdLoader.", e);
            or emptyBuilder = new or();
            adLoader = new s2.d_2(this, new nr(emptyBuilder), vn.a);
        }
        cr requestBuilder = new cr();
        requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER");
        dr adRequest = new dr(requestBuilder);
        try {
            adLoader.c.D0(adLoader.a.a(adLoader.b, adRequest), 3);
        } catch (RemoteException e) {
            i1_2.h("Failed to load ads.", e);
        }

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Show Ads...");

        adUnit_id = AdConfig.getAdUnitId(this, "third_interstitial");
        s2.e_2.a_2 interstitialRequestBuilder = new s2.e_2.a_2();

        // The interstitial loads asynchronously, and its result goes to InterstitialLoadCallback;
        // this method does not wait for it.
        c3.a_2.a(this, adUnit_id, new s2.e_2(interstitialRequestBuilder), new InterstitialLoadCallback(this));

        gpsCard = (CardView) findViewById(R.id.cv_gps);
        voiceCard = (CardView) findViewById(R.id.cv_voice);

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
