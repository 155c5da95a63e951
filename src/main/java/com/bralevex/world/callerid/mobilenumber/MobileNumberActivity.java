package com.bralevex.world.callerid.mobilenumber;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import b3.i1_2;

import com.bralevex.world.callerid.R;

import app.callerid.handlers.ClickActionListener;
import app.callerid.handlers.MenuClickListener;
import app.callerid.handlers.NavigationClickListener;

import callerid.contact.InterstitialLoadCallback;
import callerid.contact.MobileNumberAdListener;
import callerid.contact.NativeAdLoadedListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.Objects;

import utils.AdConfig;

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

/**
 * Hub screen with cards for search, contacts and settings. A native ad and an interstitial are
 * requested on create.
 */
public class MobileNumberActivity extends AppCompatActivity {

    public static final int DEFAULT = 0;
    public CardView searchCard, contactsCard, settingsCard;
    public c3.a_2 interstitialAd;
    public SharedPreferences prefs;
    public int launchCount;
    public FrameLayout adContainer;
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
        prefs = getPreferences(MODE_PRIVATE);
        launchCount = prefs.getInt(null, 1);
        adContainer = findViewById(R.id.google_native_lay1);
        {
            // Builds the native ad loader and requests ads
            String nativeAdId = AdConfig.getAdUnitId(this, "third_native");
            qo clientApi = so.f.b;
            w10 adapterCreator = new w10();
            Objects.requireNonNull(clientApi);
            jp loaderBuilder = (jp) new no(clientApi, this, nativeAdId, adapterCreator).d(this, false);

            NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
            try {
                loaderBuilder.p3(new r40(nativeAdListener));
            } catch (RemoteException e) {
                i1_2.k("Failed to add google native ad listener", e);
            }
            MobileNumberAdListener adListener = new MobileNumberAdListener(this);
            try {
                loaderBuilder.q3(new nn(adListener));
            } catch (RemoteException e) {
                i1_2.k("Failed to set AdListener.", e);
            }
            d_2.a_2 optionsBuilder = new d_2.a_2();
            d_2 nativeAdOptions = new d_2(optionsBuilder);
            try {
                loaderBuilder.M1(new wu(nativeAdOptions));
            } catch (RemoteException e) {
                i1_2.k("Failed to specify native ad options", e);
            }
            s2.d_2 adLoader;
            try {
                // If the loader cannot be built, a fallback loader is used so the load call below
                // still has an object.
                adLoader = new s2.d_2(this, loaderBuilder.a(), vn.a);
            } catch (RemoteException e) {
                i1_2.h("Failed to build AdLoader.", e);
                or fallbackLoader = new or();
                adLoader = new s2.d_2(this, new nr(fallbackLoader), vn.a);
            }
            cr requestBuilder = new cr();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            dr adRequest = new dr(requestBuilder);
            try {
                adLoader.c.D0(adLoader.a.a(adLoader.b, adRequest), 3);
            } catch (RemoteException e) {
                // Ad failures are only logged, so the cards below are always wired up.
                i1_2.h("Failed to load ads.", e);
            }

        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // The interstitial loads asynchronously. Until it arrives, interstitialAd stays null.
        c3.a_2.a(this, AdConfig.getAdUnitId(MobileNumberActivity.this, "third_interstitial"), new s2.e_2(new s2.e_2.a_2()), new InterstitialLoadCallback(MobileNumberActivity.this));


        searchCard = findViewById(R.id.cv_search);
        contactsCard = findViewById(R.id.cv_contacts);
        settingsCard = findViewById(R.id.cv_settings);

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

    /**
     * Shows the interstitial only if one has loaded. Otherwise it does nothing.
     */
    public final void showInterstitialAd() {


        if (interstitialAd != null) {

            interstitialAd.d(this);
        }

    }
}
