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

import app.callerid.handlers.ClickActionListener;
import app.callerid.handlers.GpsCheckClickListener;
import app.callerid.handlers.GpsNavigationClickListener;
import app.callerid.ui.CodesAdListener;
import app.callerid.ui.CodesAdLoader;
import app.callerid.ui.CodesNativeAdPopulator;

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

public class CodesActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;
    public CardView cardStd, cardIsd, cardPin;

    public int prefValue;
    public static final int PREFS_MODE = Context.MODE_PRIVATE;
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
        setContentView(R.layout.activity_codes);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Codes");
        actionBar.setDisplayHomeAsUpEnabled(true);
        prefs = getPreferences(PREFS_MODE);
        // Reads the int stored under a null key, or 1 when none is stored. getPreferences is
        // scoped to this activity, so other screens do not share this value.
        prefValue = prefs.getInt(null, 1);
        nativeAdLayout = findViewById(R.id.google_native_lay1);

        // Each native-ad setup call below has its own try block, so a RemoteException in one step
        // is logged and the remaining steps still run.
        jp nativeAdHolder = (jp) new no(so.f.b, this, AdConfig.getAdUnitId(this, "third_native"), new w10()).d(this, false);
        CodesNativeAdPopulator codesNativeAdPopulator=new CodesNativeAdPopulator(this);
        try {
            nativeAdHolder.p3(new r40(codesNativeAdPopulator));
        } catch (RemoteException e) {
            i1_2.k("Failed to add google native ad listener", e);
        }
        CodesAdListener codesAdListener=new CodesAdListener(this);
        try {
            nativeAdHolder.q3(new nn(codesAdListener));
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
        // If building from the holder throws, a loader is still built around a placeholder. This
        // way build is never null when the load call below uses it.
        try {
            build = new s2.d_2(this, nativeAdHolder.a(), vn.a);
        } catch (RemoteException e) {
            i1_2.h("Failed to build AdLoader.", e);
            or placeholderNativeAd = new or();
            build = new s2.d_2(this, new nr(placeholderNativeAd), vn.a);
        }
        cr builder1 = new cr();
        String bb = "B3EEABB8EE11C2BE770B684D95219ECB";
        builder1.d.add(bb);

        dr requestConfig = new dr(builder1);
        try {
            // A RemoteException here is only logged. The screen still opens, just without the
            // native ad.
            build.c.D0(build.a.a(build.b, requestConfig), 3);
        } catch (RemoteException e) {
            i1_2.h("Failed to load ads.", e);
        }


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        String adReq = AdConfig.getAdUnitId(this, "third_interstitial");
        s2.e_2 adRequest=new s2.e_2(new s2.e_2.a_2());


        // interstitialAd is not assigned in this class, so it stays null until set from outside.
        // showInterstitial checks for that.
        c3.a_2.a(this, adReq, adRequest,new CodesAdLoader(this));

        cardStd = (CardView) findViewById(R.id.cv_std);
        cardIsd = (CardView) findViewById(R.id.cv_isd);
        cardPin = (CardView) findViewById(R.id.cv_pin);

        cardStd.setOnClickListener(new ClickActionListener(this, 1));

        cardIsd.setOnClickListener(new GpsCheckClickListener(this, 1));

        cardPin.setOnClickListener(new GpsNavigationClickListener(this, 1));

    }

  
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar Up arrow goes through onBackPressed, so Up and system Back do the
                // same thing.
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does nothing while interstitialAd is null.
     */
    public final void showInterstitial() {
        c3.a_2 interstitialAd = this.interstitialAd;
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.d(this);
        }
    }
    @Override
    public void onStart() {
        super.onStart();

    }

}
