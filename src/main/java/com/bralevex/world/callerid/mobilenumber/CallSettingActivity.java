package com.bralevex.world.callerid.mobilenumber;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import b3.i1_2;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import java.util.Objects;

import app.callerid.handlers.NativeAdCallSettingsListener;

import callerid.contact.CallSettingAdListener;
import callerid.contact.InCallSwitchListener;
import callerid.contact.OutCallSwitchListener;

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
 * Settings screen with two switches that mirror "out_call_value" and "in_call_value" in the
 * "call_setings" preferences. A native ad is loaded above them.
 */
public class CallSettingActivity extends AppCompatActivity {
    public SharedPreferences prefs;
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
            qo clientApi = so.f.b;
            w10 adapterCreator = new w10();
            Objects.requireNonNull(clientApi);
            jp loaderBuilder = (jp) new no(clientApi, this, nativeAdId, adapterCreator).d(this, false);

            NativeAdCallSettingsListener nativeAdListener = new NativeAdCallSettingsListener(this);
            try {
                loaderBuilder.p3(new r40(nativeAdListener));
            } catch (RemoteException e) {
                i1_2.k("Failed to add google native ad listener", e);
            }
            CallSettingAdListener adListener = new CallSettingAdListener(this);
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
                // Every ad step logs its RemoteException and continues, so an ad failure never
                // stops the settings screen from loading.
                adLoader.c.D0(adLoader.a.a(adLoader.b, adRequest), 3);
            } catch (RemoteException e) {
                i1_2.h("Failed to load ads.", e);
            }

        }
        // Any other code that reads these flags must use this exact file name spelling.
        prefs = getSharedPreferences("call_setings", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        outCallSwitch = findViewById(R.id.switchout);
        inCallSwitch = findViewById(R.id.switchincome);
        // Both flags default to false when nothing has been stored.
        outCallSwitch.setChecked(prefs.getBoolean("out_call_value", false));
        inCallSwitch.setChecked(prefs.getBoolean("in_call_value", false));

        // Listeners are attached after setChecked, so restoring the saved state does not trigger
        // them.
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
