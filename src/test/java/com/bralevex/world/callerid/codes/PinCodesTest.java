/*
 * Exercises the PIN-code screens against a local PinCodeServer: the hub, text search, browsing
 * states then districts then paged offices, and office detail. The static helpers chain together:
 * openHub opens the hub from the codes screen, search and press drive the search screen, follow
 * builds whichever screen was started last, and settle advances the main looper so posted results
 * reach the views. Every AsyncTask runs its background work inline on execute, so after settle
 * each screen's list shows what the server returned. Several helpers are reused by other test
 * classes in the package.
 */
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
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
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
        // Started once for the class, before any screen sends a request.
        PinCodeServer.start();
    }

    @Before
    public void runTasksInLine() {
        // Each AsyncTask's doInBackground runs on execute(); onPostExecute waits for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Advances the paused main looper by the given time, running posted results and any delayed
     * starts that fall due within it.
     */
    static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen the activity started last, built from the intent it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Fails here if the last start went to another screen, before the wrong activity is built.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        settle(100);
        return activity;
    }

    static PINActivity openHub() {
        CodesActivity codes = Robolectric.buildActivity(CodesActivity.class).setup().get();
        codes.findViewById(R.id.cv_pin).performClick();
        // Waits out the hub card's possible delay behind the ad dialog, so follow finds the
        // started intent.
        settle(1500);
        return follow(codes, PINActivity.class);
    }

    static PinSearchActivity search(String text) {
        PINActivity hub = openHub();
        hub.findViewById(R.id.cv_pinsearch).performClick();
        // Fills in and submits the query on the freshly opened search screen, then returns that
        // screen for assertions.
        return press(follow(hub, PinSearchActivity.class), text);
    }

    static PinSearchActivity press(PinSearchActivity search, String text) {
        search.searchInput.setText(text);
        search.findViewById(R.id.rel_search).performClick();
        settle(100);
        return search;
    }

    static PinDetailActivity detail(String key, String type) {
        // Opens detail directly, with key doubling as the title; type tells the screen whether key
        // is a PIN ("pin") or an office path ("post").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinDetailActivity.class)
                .putExtra("key", key).putExtra("name", key).putExtra("type", type);
        PinDetailActivity activity = Robolectric.buildActivity(PinDetailActivity.class, intent).setup().get();
        settle(100);
        return activity;
    }

    static String rowText(ListView list, int position, int id) {
        // Passing null as the convert view makes the adapter inflate a fresh row, so this works
        // even for rows the list has not drawn.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Taps a field of a detail row and returns the intent it started. */
    static Intent tap(PinDetailActivity detail, int row, int id) {
        // Unlike rowText, this needs the list to have laid out a child at that row index;
        // getChildAt returns null otherwise.
        detail.listView.getChildAt(row).findViewById(id).performClick();
        return shadowOf(detail).getNextStartedActivity();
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
        // Sent unencoded, the spaces would break the query.
        PinSearchActivity search = search("Delhi High Court");
        assertEquals(1, search.listView.getAdapter().getCount());
        assertEquals("Delhi High Court S.O - 110003", rowText(search.listView, 0, R.id.textViewName));

        // Clicking the first result clears the search field as well as opening the office's
        // detail.
        search.listView.performItemClick(null, 0, 0);
        assertEquals("", search.searchInput.getText().toString());
        PinDetailActivity detail = follow(search, PinDetailActivity.class);
        assertEquals("Delhi High Court S.O - 110003", detail.getActionBar().getTitle().toString());
        assertEquals("Delhi High Court S.O", rowText(detail.listView, 0, R.id.textViewName));

        // After rows were found, an empty field or a search with no match leaves no rows
        // drawn, and a touch where a row stood does not throw.
        for (String text : new String[] {"", "Atlantis"}) {
            // Each round first restores one drawn row, so a drop to zero is caused by the empty or
            // unmatched query alone.
            press(search, "Delhi High Court");
            assertEquals(1, search.listView.getChildCount());
            press(search, text);
            assertEquals(0, search.listView.getChildCount());
            touch(search.listView);
        }
    }

    /** A tap at the top of the list, as a finger would give it. */
    static void touch(ListView list) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Builds the event with down and event time 0, at x 10 and y 10, with no meta state.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        }
    }

    @Test
    public void emptySearchFieldAsksForInputAndSendsNothing() {
        // The empty query is refused before any request, so the list never gets an adapter.
        PinSearchActivity search = search("");
        assertEquals("Enter Pincode or City Name!", ShadowToast.getTextOfLatestToast());
        assertNull(search.listView.getAdapter());
    }

    @Test
    public void searchOfflineSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen's connectivity check reports offline and no request is
        // sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        PinSearchActivity search = search("110001");
        // The expected text begins with a space, and it is compared exactly.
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
        assertEquals(2, districts.districts.size());

        // Position 1 opens the second district, whose offices span two pages.
        districts.listView.performItemClick(null, 1, 1);
        PostPlaceActivity offices = follow(districts, PostPlaceActivity.class);
        assertEquals(10, offices.postOffices.size());
        // lastPageReached holds the strings "no" and "yes", not a boolean.
        assertEquals("no", offices.lastPageReached);

        // Scrolled to the end: page 2 (of 2) is appended, and paging stops there. A touch while
        // the page is still on its way finds only the rows the list was told of.
        offices.listView.setSelection(9);
        // Moving the selection alone does not redraw the rows; laying out makes the list build
        // them at the end so the scroll handling sees the last row.
        layOut(offices.listView);
        touch(offices.listView);
        settle(100);
        // Worked numbers: 10 offices from page 1 plus 4 from page 2 gives 14, and the short page
        // sets lastPageReached to "yes".
        assertEquals(14, offices.postOffices.size());
        assertEquals("yes", offices.lastPageReached);
        offices.listView.setSelection(13);
        settle(100);
        assertEquals(14, offices.postOffices.size());
        // Scrolling to the end again loads nothing more; the page counter stays at 3, one past the
        // last page fetched.
        assertEquals(3, offices.page);

        // Row 13 is the last office of page 2, proving appended rows can be opened.
        offices.listView.performItemClick(null, 13, 13);
        PinDetailActivity detail = follow(offices, PinDetailActivity.class);
        assertEquals("Nirman Bhawan S.O", rowText(detail.listView, 0, R.id.textViewName));
    }

    static void layOut(ListView list) {
        list.requestLayout();
        // Fixed exact sizes of 480 by 800 pixels give the list a definite height, so it knows how
        // many rows fit.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void aBannerThatFailsIsNotAskedForAgainWithTheSameUnit() {
        Intent offices = new Intent(RuntimeEnvironment.getApplication(), PostPlaceActivity.class)
                .putExtra("key", "delhi/New_Delhi").putExtra("name", "New Delhi");
        // The five screens cover every place the ad slot appears: search, detail, districts,
        // states and office pages.
        Activity[] screens = {search("110001"), detail("110001", "pin"), DistrictActivityTest.open("delhi", "Delhi"),
                Robolectric.buildActivity(PinViewActivity.class).setup().get(),
                Robolectric.buildActivity(PostPlaceActivity.class, offices).setup().get()};
        // Ten seconds lets any delayed retry fall due; one child in each slot afterwards shows no
        // second banner was added.
        settle(10000);
        for (Activity screen : screens) {
            assertEquals(screen.getClass().getSimpleName(), 1, ((ViewGroup) screen.findViewById(R.id.adView)).getChildCount());
        }
    }

    @Test
    public void detailShowsTheOfficeAndItsFieldsOpenTheirScreensOrTheDialer() {
        // An office key is the state, district and office path joined by slashes.
        PinDetailActivity detail = detail("delhi/New_Delhi/New_Delhi_G.P.O.", "post");
        assertEquals(1, detail.listView.getChildCount());
        assertEquals("110001", rowText(detail.listView, 0, R.id.textViewPincode));
        assertEquals("Delhi", rowText(detail.listView, 0, R.id.textViewState));
        assertEquals("H.O", rowText(detail.listView, 0, R.id.textViewType));

        // Each field of the row opens a different target: the PIN opens PIN detail, the district
        // its office pages, the state its districts, and the phone the dialer.
        Intent pin = tap(detail, 0, R.id.textViewPincode);
        assertEquals(PinDetailActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("110001", pin.getStringExtra("key"));
        assertEquals("pin", pin.getStringExtra("type"));

        Intent district = tap(detail, 0, R.id.textViewDistrict);
        assertEquals(PostPlaceActivity.class.getName(), district.getComponent().getClassName());
        assertEquals("delhi/New_Delhi", district.getStringExtra("key"));

        Intent state = tap(detail, 0, R.id.textViewState);
        assertEquals(DistrictActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("delhi", state.getStringExtra("key"));

        Intent dial = tap(detail, 0, R.id.telephone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is put into a tel: URI as shown, dashes included.
        assertEquals("tel:011-23364111", dial.getData().toString());
    }

    @Test
    public void pinDetailKnowsItsStateSoItsOfficesOpen() {
        PinDetailActivity detail = detail("110003", "pin");
        // A PIN can cover more than one office; this one yields two rows.
        assertEquals(2, detail.items.size());
        assertEquals("Delhi", rowText(detail.listView, 0, R.id.textViewState));

        Intent office = tap(detail, 0, R.id.textViewName);
        // The office key is built from the row's own state, district and office name, so the state
        // must be known even when the search was by PIN.
        assertEquals("delhi/Central_Delhi/Pandara_Road_S.O", office.getStringExtra("key"));
        assertEquals("post", office.getStringExtra("type"));
    }

    @Test
    public void officeWithoutTelephoneSaysSoInsteadOfDialling() {
        PinDetailActivity detail = detail("delhi/Central_Delhi/Connaught_Place_S.O", "post");
        // With no number, no intent is started and a toast explains instead.
        assertNull(tap(detail, 0, R.id.telephone));
        assertEquals("Unable to Get Number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedPageLeavesPagingOpenForTheNextScroll() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostPlaceActivity.class)
                .putExtra("key", "delhi/Nowhere").putExtra("name", "Nowhere");
        PostPlaceActivity offices = Robolectric.buildActivity(PostPlaceActivity.class, intent).setup().get();
        settle(100);
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        // After the failure, loading must be false again, or every later scroll would be ignored
        // as a request still in flight.
        assertFalse(offices.loading);
    }
}
