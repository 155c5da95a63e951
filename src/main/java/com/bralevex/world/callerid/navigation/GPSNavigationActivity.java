/*
 * Hosts the Google Maps website in a WebView with JavaScript, DOM storage and geolocation turned
 * on. While a page loads, the view is hidden behind a non-cancelable progress dialog, and
 * onPageFinished shows the view again. A finished page whose URL contains a maps.app.goo.gl link
 * is backed out of, and its decoded target is opened in the Google Maps app instead. The chrome
 * client answers geolocation prompts itself, with no dialog for the user.
 */
package com.bralevex.world.callerid.navigation;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralevex.world.callerid.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;

public class GPSNavigationActivity extends AppCompatActivity {

    public WebView mapView;
    public ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_p_s_navigation);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("GPS Navigation");
        actionBar.setDisplayHomeAsUpEnabled(true);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Please Wait");
        loadingDialog.setMessage("Map is Loading...");
        // Non-cancelable, so the dismiss in onPageFinished is the only call in this class that
        // closes it.
        loadingDialog.setCancelable(false);

        mapView = (WebView) findViewById(R.id.webView);

        mapView.setWebViewClient(new WebViewClient() {
            @SuppressLint("WrongConstant")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hand map share links over to the Google Maps app
                if (url.contains("maps.app.goo.gl")) {
                    // Goes back first so the WebView leaves the share-link page; the URL is then
                    // stripped of its intent prefix and percent-decoded into the target address.
                    view.goBack();
                    String link = url.replace("intent://maps.app.goo.gl/?link=", "");
                    String decodedLink = Uri.decode(link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(decodedLink));
                    // Limits the intent to the Maps app; if that package is missing, startActivity
                    // throws ActivityNotFoundException.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                }
                // Runs on every finished page, redirect case included, undoing what onPageStarted
                // did.
                view.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start hides the view and raises the dialog until that page finishes.
                view.setVisibility(View.GONE);
                loadingDialog.show();
            }
        });

        mapView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Allows geolocation only for the Maps site this screen opens, over https, without
                // retaining the choice, so the prompt callback runs again on later requests.
                Uri site = Uri.parse(origin);
                callback.invoke(origin, "https".equals(site.getScheme()) && "www.google.com".equals(site.getHost()), false);
            }
        });

        mapView.getSettings().setJavaScriptEnabled(true);
        mapView.getSettings().setAppCacheEnabled(true);
        mapView.getSettings().setDatabaseEnabled(true);
        mapView.getSettings().setDomStorageEnabled(true);
        // Geolocation has to be enabled here for the chrome client's prompt answer above to take
        // effect.
        mapView.getSettings().setGeolocationEnabled(true);

        // Loading starts only after both clients are attached, so the first page's start and
        // finish events pass through them.
        mapView.loadUrl("https://www.google.com/maps");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's Up arrow acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
