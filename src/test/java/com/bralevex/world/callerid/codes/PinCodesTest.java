package com.bralevex.world.callerid.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.world.callerid.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pinserver.PinCodeServer;

/** The PIN-code screens against the stand-in server: hub, search, browse, detail. */
@RunWith(RobolectricTestRunner.class)
public class PinCodesTest {

    @BeforeClass
    public static void startServer() {
        PinCodeServer.start();
    }

    @Before
    public void runTasksInLine() {
        // Each AsyncTask's doInBackground runs on execute(); onPostExecute waits for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen the activity started last, built from the intent it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        settle(100);
        return activity;
    }

    static PINActivity openHub() {
        CodesActivity codes = Robolectric.buildActivity(CodesActivity.class).setup().get();
        codes.findViewById(R.id.cv_pin).performClick();
        settle(1500);
        return follow(codes, PINActivity.class);
    }

    static PinDetailActivity detail(String key, String name, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinDetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString("key", key);
        extras.putString("name", name);
        extras.putString("type", type);
        intent.putExtras(extras);
        PinDetailActivity activity = Robolectric.buildActivity(PinDetailActivity.class, intent).setup().get();
        settle(100);
        return activity;
    }

    static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    static PinSearchActivity search(String text) {
        PinSearchActivity search = follow(openHubAndTapSearch(), PinSearchActivity.class);
        search.searchInput.setText(text);
        search.findViewById(R.id.rel_search).performClick();
        settle(100);
        return search;
    }

    static PINActivity openHubAndTapSearch() {
        PINActivity hub = openHub();
        hub.findViewById(R.id.cv_pinsearch).performClick();
        return hub;
    }

    @Test
    public void hubCardsOpenSearchAndStatesAndEveryThirdTapWaitsBehindTheAdDialog() {
        PINActivity hub = openHub();
        assertEquals("PIN Code", hub.getActionBar().getTitle().toString());

        hub.findViewById(R.id.cv_pinsearch).performClick();
        assertEquals(PinSearchActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.cv_pinview).performClick();
        assertEquals(PinViewActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        hub.findViewById(R.id.cv_pinview).performClick();
        assertTrue(hub.progressDialog.isShowing());
        assertNull(shadowOf(hub).getNextStartedActivity());
        settle(1500);
        assertEquals(PinViewActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertFalse(hub.progressDialog.isShowing());
    }

    @Test
    public void searchSendsTheEncodedTextListsOfficesAndOpensTheTappedOnesDetail() {
        PinSearchActivity search = search("Connaught Place");

        assertEquals(1, search.listView.getAdapter().getCount());
        assertEquals("Connaught Place S.O - 110001", rowText(search.listView, 0, R.id.textViewName));

        search.listView.performItemClick(null, 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PinDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("delhi/New_Delhi/Connaught_Place_S.O", next.getStringExtra("key"));
        assertEquals("Connaught Place S.O - 110001", next.getStringExtra("name"));
        assertEquals("post", next.getStringExtra("type"));
        assertEquals("", search.searchInput.getText().toString());
    }

    @Test
    public void emptySearchFieldAsksForInputAndSendsNothing() {
        PinSearchActivity search = search("");
        assertEquals("Enter Pincode or City Name!", ShadowToast.getTextOfLatestToast());
        assertNull(search.listView.getAdapter());
    }

    @Test
    public void searchOfflineSaysSo() {
        PinSearchActivity search = follow(openHubAndTapSearch(), PinSearchActivity.class);
        ConnectivityManager cm = (ConnectivityManager) search.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        search.searchInput.setText("110001");
        search.findViewById(R.id.rel_search).performClick();
        settle(100);
        assertEquals(" No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertNull(search.listView.getAdapter());
    }

    @Test
    public void browseStatesThenDistrictsThenPagesOfOfficesUpToTheLastPage() {
        PINActivity hub = openHub();
        hub.findViewById(R.id.cv_pinview).performClick();
        PinViewActivity states = follow(hub, PinViewActivity.class);
        assertEquals(4, states.states.size());
        assertEquals("Delhi (DL)", rowText(states.listView, 0, R.id.textViewName));

        states.listView.performItemClick(null, 0, 0);
        DistrictActivity districts = follow(states, DistrictActivity.class);
        assertEquals("delhi", districts.getIntent().getStringExtra("key"));
        assertEquals(2, districts.districts.size());

        districts.listView.performItemClick(null, 0, 0);
        PostPlaceActivity offices = follow(districts, PostPlaceActivity.class);
        assertEquals("delhi/New_Delhi", offices.baseUrl);
        assertEquals(10, offices.postOffices.size());
        assertEquals("no", offices.lastPageReached);

        // Scrolled to the end: page 2 (of 2) is appended, and paging stops there.
        offices.listView.setSelection(9);
        settle(100);
        assertEquals(14, offices.postOffices.size());
        assertEquals("Sarojini Nagar S.O - 110023", offices.postOffices.get(13).name);
        assertEquals("yes", offices.lastPageReached);
        offices.listView.setSelection(13);
        settle(100);
        assertEquals(14, offices.postOffices.size());
        assertEquals(3, offices.page);

        offices.listView.performItemClick(null, 13, 13);
        Intent next = shadowOf(offices).getNextStartedActivity();
        assertEquals(PinDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("delhi/New_Delhi/Sarojini_Nagar_S.O", next.getStringExtra("key"));
        assertEquals("post", next.getStringExtra("type"));
    }

    @Test
    public void detailShowsTheOfficeAndItsFieldsOpenTheirScreensOrTheDialer() {
        PinDetailActivity detail = detail("delhi/New_Delhi/New_Delhi_G.P.O.", "New Delhi G.P.O.", "post");
        ListView list = detail.listView;
        assertEquals(1, list.getChildCount());
        assertEquals("New Delhi G.P.O.", rowText(list, 0, R.id.textViewName));
        assertEquals("110001", rowText(list, 0, R.id.textViewPincode));
        assertEquals("Delhi", rowText(list, 0, R.id.textViewState));
        assertEquals("H.O", rowText(list, 0, R.id.textViewType));
        assertEquals("Connaught Place S.O", rowText(list, 0, R.id.textViewSubOffice));

        list.getChildAt(0).findViewById(R.id.textViewName).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());

        list.getChildAt(0).findViewById(R.id.textViewPincode).performClick();
        Intent pin = shadowOf(detail).getNextStartedActivity();
        assertEquals(PinDetailActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("110001", pin.getStringExtra("key"));
        assertEquals("pin", pin.getStringExtra("type"));

        list.getChildAt(0).findViewById(R.id.textViewDistrict).performClick();
        Intent district = shadowOf(detail).getNextStartedActivity();
        assertEquals(PostPlaceActivity.class.getName(), district.getComponent().getClassName());
        assertEquals("delhi/New_Delhi", district.getStringExtra("key"));

        list.getChildAt(0).findViewById(R.id.textViewState).performClick();
        Intent state = shadowOf(detail).getNextStartedActivity();
        assertEquals(DistrictActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("delhi", state.getStringExtra("key"));
        assertEquals("Delhi", state.getStringExtra("name"));

        list.getChildAt(0).findViewById(R.id.telephone).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:011-23364111", dial.getData().toString());
    }

    @Test
    public void pinDetailKnowsItsStateSoItsPathsAreWhole() {
        PinDetailActivity detail = detail("110003", "110003", "pin");
        assertEquals(2, detail.items.size());
        assertEquals("Delhi", detail.items.get(0).stateName);
        assertEquals("delhi/New_Delhi/Pandara_Road_S.O", detail.items.get(1).officePath);

        detail.listView.getChildAt(0).findViewById(R.id.textViewDistrict).performClick();
        assertEquals("delhi/New_Delhi", shadowOf(detail).getNextStartedActivity().getStringExtra("key"));
    }

    @Test
    public void officeWithoutTelephoneSaysSoInsteadOfDialling() {
        PinDetailActivity detail = detail("delhi/New_Delhi/Connaught_Place_S.O", "Connaught Place S.O", "post");
        detail.listView.getChildAt(0).findViewById(R.id.telephone).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("Unable to Get Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedPageLeavesPagingOpenForTheNextScroll() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostPlaceActivity.class);
        intent.putExtra("key", "delhi/Nowhere");
        intent.putExtra("name", "Nowhere");
        PostPlaceActivity offices = Robolectric.buildActivity(PostPlaceActivity.class, intent).setup().get();
        settle(100);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertFalse(offices.loading);
    }
}
