/*
 * Robolectric tests for the navigation hub, the GPS navigation web map and the voice navigation
 * screen. The hub test starts the hub from the home screen's card intent and checks that every
 * second tap goes through a 1500 ms ads dialog. The GPS test drives the web view's client
 * callbacks directly. voice() prepares permissions, the GPS provider and a last known network fix
 * before building VoiceNavigationActivity, and keeps the controller so tests can later pause,
 * resume or destroy it. gpsDialogsShowing counts how many GPS prompts are open at a time.
 */
package com.bralevex.world.callerid.navigation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.activities.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Navigation hub from the home screen, GPS navigation's web map, voice navigation. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Kept between voice() and the test body, so a test can drive the same activity's lifecycle
     * later.
     */
    private ActivityController<VoiceNavigationActivity> controller;

    private VoiceNavigationActivity voice(boolean permitted, boolean gps) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        }
        controller = Robolectric.buildActivity(VoiceNavigationActivity.class);
        // The location manager is set up through controller.get() before setup(), so the provider
        // states and the last known fix at 28.6139, 77.209 are already in place when the activity
        // starts.
        LocationManager manager = (LocationManager) controller.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(28.6139);
        here.setLongitude(77.209);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        VoiceNavigationActivity voice = controller.setup().get();
        shadowOf(getMainLooper()).idle();
        return voice;
    }

    private static long gpsDialogsShowing() {
        // Counts dialogs that are still open and whose message matches the GPS text exactly. Tests
        // use it to prove that one prompt shows, not a stack of them.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d instanceof AlertDialog
                && "GPS is disabled. for batter work you want to enable it".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count();
    }

    @Test
    public void hubFromHomeOpensGpsAndVoiceScreensEverySecondTapThroughAdsDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.findViewById(R.id.cv_navigation).performClick();
        // The hub is built from the intent the home card started, so it gets exactly what the home
        // screen sent.
        NavigationActivity hub = Robolectric.buildActivity(NavigationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Navigation", hub.getActionBar().getTitle().toString());

        hub.findViewById(R.id.cv_gps).performClick();
        assertEquals(GPSNavigationActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // The first tap starts GPS navigation directly, without the ads dialog.
        assertFalse(hub.loadingDialog.isShowing());

        hub.findViewById(R.id.cv_voice).performClick();
        assertTrue(hub.loadingDialog.isShowing());
        assertEquals("Show Ads...", shadowOf(hub.loadingDialog).getMessage().toString());
        // Nothing starts at 1499 ms, and one more millisecond starts the screen, so the delay is
        // exactly 1500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(hub).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(VoiceNavigationActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertFalse(hub.loadingDialog.isShowing());
        // A new hub instance reads adCount 3 after these two taps, so the count outlives the
        // activity.
        assertEquals(3, Robolectric.buildActivity(NavigationActivity.class).setup().get().adCount);
    }

    @Test
    public void gpsNavigationLoadsMapsPageAndHandsShareLinksToMapsApp() {
        GPSNavigationActivity gps = Robolectric.buildActivity(GPSNavigationActivity.class).setup().get();
        WebView web = gps.findViewById(R.id.webView);
        assertEquals("https://www.google.com/maps", shadowOf(web).getLastLoadedUrl());
        assertEquals("GPS Navigation", gps.getActionBar().getTitle().toString());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // Calling the client's callbacks directly stands for the page starting and finishing,
        // without any network.
        client.onPageStarted(web, "https://www.google.com/maps", null);
        assertTrue(gps.loadingDialog.isShowing());
        assertEquals("Map is Loading...", shadowOf(gps.loadingDialog).getMessage().toString());
        // The web view stays hidden while the loading dialog shows, and becomes visible again when
        // the page finishes.
        assertEquals(View.GONE, web.getVisibility());
        client.onPageFinished(web, "https://www.google.com/maps");
        assertFalse(gps.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, web.getVisibility());
        // An ordinary page finish starts no other activity.
        assertNull(shadowOf(gps).getNextStartedActivity());

        // An intent-scheme URL makes the activity URL-decode its link parameter and open it in a
        // view intent aimed at the maps app package.
        client.onPageFinished(web, "intent://maps.app.goo.gl/?link=https%3A%2F%2Fmaps.app.goo.gl%2Fab12");
        Intent maps = shadowOf(gps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals("https://maps.app.goo.gl/ab12", maps.getDataString());

        // Location goes to the Maps site only, not to a site a link leads to.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // An array holds the results because the lambdas cannot assign local variables.
        boolean[] allowed = new boolean[2];
        chrome.onGeolocationPermissionsShowPrompt("https://www.google.com/", (o, allow, retain) -> allowed[0] = allow);
        chrome.onGeolocationPermissionsShowPrompt("https://example.com/", (o, allow, retain) -> allowed[1] = allow);
        assertTrue(allowed[0]);
        assertFalse(allowed[1]);
    }

    @Test
    public void speakCardStartsRecognizerAndPhraseOpensDirections() {
        VoiceNavigationActivity voice = voice(true, true);
        voice.findViewById(R.id.cv_voice).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(voice).getNextStartedActivityForResult();
        // The recognizer is started for result with request code 1000 and the prompt "start
        // speaking".
        assertEquals(1000, asked.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals("start speaking", asked.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));

        // The phrase list is delivered through onActivityResult. The directions intent below is
        // built from its first entry.
        shadowOf(voice).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("central station"))));
        Intent directions = shadowOf(voice).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The space in the phrase is percent-encoded as %20 in the daddr query.
        assertEquals("http://maps.google.com/maps?daddr=central%20station", directions.getDataString());
    }

    @Test
    public void speakCardWithoutRecognizerSaysSomethingWentWrong() {
        VoiceNavigationActivity voice = voice(true, true);
        // With checkActivities(true) and no recognizer registered, the start throws
        // ActivityNotFoundException, and the screen answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        voice.findViewById(R.id.cv_voice).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapWithPermissionShowsMyLocationTrafficAndMarkerAtCurrentPosition() {
        VoiceNavigationActivity voice = voice(true, true);
        assertTrue(voice.googleMap.isMyLocationEnabled());
        assertTrue(voice.googleMap.isTrafficEnabled());
        assertEquals(1, voice.googleMap.getMarkers().size());
        // The marker and the camera both come from the last known network fix set in voice(), and
        // the camera zoom is 13.75.
        assertEquals(28.6139, voice.googleMap.getMarkers().get(0).position.latitude, 1e-9);
        assertEquals(77.209, voice.googleMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals(13.75f, voice.googleMap.getCameraPosition().zoom, 1e-6);
        // With GPS on, no GPS prompt is shown.
        assertEquals(0, gpsDialogsShowing());

        // The failed banner is not asked for again, and the updates end with the screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, ((ViewGroup) voice.findViewById(R.id.adView)).getChildCount());
        LocationManager manager = (LocationManager) voice.getSystemService(Context.LOCATION_SERVICE);
        // One location listener is registered while the screen runs, and destroy() must remove it.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void mapWithoutPermissionAsksWithCode10AndGrantSetsItUp() {
        VoiceNavigationActivity voice = voice(false, true);
        ShadowActivity.PermissionsRequest asked = shadowOf(voice).getLastRequestedPermission();
        // Without permission, both location permissions are asked for with request code 10, and
        // the map stays null until the user grants.
        assertEquals(10, asked.requestCode);
        assertEquals(Arrays.asList(LOCATION), Arrays.asList(asked.requestedPermissions));
        assertNull(voice.googleMap);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Grant results of 0 are PERMISSION_GRANTED. The looper is idled so the map setup that
        // follows the grant runs before the asserts.
        voice.onRequestPermissionsResult(10, LOCATION, new int[]{0, 0});
        shadowOf(getMainLooper()).idle();
        assertTrue(voice.googleMap.isMyLocationEnabled());
        assertTrue(voice.googleMap.isTrafficEnabled());
    }

    @Test
    public void gpsOffShowsOneGpsDialogEnableOpensSettingsForResult200CancelCloses() {
        VoiceNavigationActivity voice = voice(true, false);
        assertEquals(1, gpsDialogsShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(voice).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        // Enable opens location settings for result with request code 200 and closes the prompt.
        assertEquals(200, settings.requestCode);
        assertEquals(0, gpsDialogsShowing());

        // GPS is switched on before the result comes back. gpsEnabled then becomes true even
        // though the result code is RESULT_CANCELED, so the activity goes by the provider state,
        // not the result code.
        shadowOf((LocationManager) voice.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(voice).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(voice.gpsEnabled);

        shadowOf((LocationManager) voice.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // A pause and resume with GPS off again must bring back exactly one prompt.
        controller.pause().resume();
        assertEquals(1, gpsDialogsShowing());
        Dialog again = ShadowAlertDialog.getLatestAlertDialog();
        ((AlertDialog) again).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, gpsDialogsShowing());
    }
}
