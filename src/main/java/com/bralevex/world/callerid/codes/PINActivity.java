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

import b3.i1_2;

import com.bralevex.world.callerid.R;

import app.callerid.handlers.RestartPinClickListener;
import app.callerid.ui.NativeAdViewPopulator;
import app.callerid.ui.PinClickListener;
import app.callerid.ui.PinInterstitialCallback;
import app.callerid.ui.InterstitialLoadCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import utils.AdConfig;

import v2.d_2;

import x3.cr;
import x3.dr;
import x3.jp;
import x3.nn;
import x3.no;
import x3.nr;
import x3.or;
import x3.r40;
import x3.so;
import x3.vn;
import x3.w10;
import x3.wu;
import androidx.appcompat.app.ActionBar;

public class PINActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    public CardView cardSearch, cardPinView;
    
    public int prefValue;
    private static final int PREFS_MODE = Context.MODE_PRIVATE;
    public SharedPreferences prefs;
    public ProgressDialog progressDialog;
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
        setContentView(R.layout.activity_p_i_n);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("PIN Code");
        actionBar.setDisplayHomeAsUpEnabled(true);
        prefs = getPreferences(PREFS_MODE);
        // Reads the int stored under a null key, defaulting to 1. The value is scoped to this
        // activity's own preferences.
        prefValue = prefs.getInt(null, 1);

        nativeAdLayout = findViewById(R.id.google_native_lay1);

        // The native-ad holder is configured in separate try blocks, so a RemoteException in one
        // step does not skip the others.
        jp nativeAdHolder = (jp) new no(so.f.b, this, AdConfig.getAdUnitId(this, "third_native"), new w10()).d(this, false);
        NativeAdViewPopulator nativeAdViewPopulator = new NativeAdViewPopulator(this);
        try {
            nativeAdHolder.p3(new r40(nativeAdViewPopulator));
        } catch (RemoteException e) {
            i1_2.k("Failed to add google native ad listener", e);
        }
        PinInterstitialCallback pinInterstitialCallback=new PinInterstitialCallback(this);
        try {
            nativeAdHolder.q3(new nn(pinInterstitialCallback));
        } catch (RemoteException e) {
            i1_2.k("Failed to set AdListener.", e);
        }
        d_2.a_2 builder = new d_2.a_2();

        d_2 nativeAdOptions = new d_2(builder);

        try {
            nativeAdHolder.M1(new wu(nativeAdOptions));
        } catch (RemoteException e) {
            i1_2.k("Failed to specify native ad options", e);
        }

        s2.d_2 build;
        try {
            // If the holder throws, the loader is built around a placeholder instead, so build is
            // always set before the load below.
            build = new s2.d_2(this, nativeAdHolder.a(), vn.a);
        } catch (RemoteException e) {
            i1_2.h("Failed to build AdLoader.", e);
            or placeholderNativeAd = new or();
            build = new s2.d_2(this, new nr(placeholderNativeAd), vn.a);

        }
        String bb = "B3EEABB8EE11C2BE770B684D95219ECB";
        cr builder1 = new cr();
        builder1.d.add(bb);

        dr requestConfig = new dr(builder1);
        try {
            // A load failure is only logged. The cards below are still wired up.
            build.c.D0(build.a.a(build.b, requestConfig), 3);
        } catch (RemoteException e) {
            i1_2.h("Failed to load ads.", e);
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        String adReq = AdConfig.getAdUnitId(this, "third_interstitial");
        s2.e_2 adRequest=new s2.e_2(new s2.e_2.a_2());
        
        // The interstitial request is asynchronous, and interstitialAd here is not assigned in
        // this class.
        c3.a_2.a(this,adReq,adRequest,new InterstitialLoadCallback(this));

        cardSearch = (CardView) findViewById(R.id.cv_pinsearch);
        cardPinView = (CardView) findViewById(R.id.cv_pinview);


        // Search and view each get their own listener. Only the search listener takes the extra
        // argument 1.
        cardSearch.setOnClickListener(new RestartPinClickListener(this, 1));

        cardPinView.setOnClickListener(new PinClickListener(this));

    }

    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar Up arrow is routed through onBackPressed, so it behaves the same as
            // system Back.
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
