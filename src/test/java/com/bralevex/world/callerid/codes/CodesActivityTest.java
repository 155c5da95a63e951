/*
 * Checks the Codes hub under Robolectric: its STD, ISD and PIN cards open their screens, and a tap
 * counter shared by the three cards, and kept from one hub instance to the next, makes every third
 * tap show the ads dialog and open its screen 1.5 s later.
 */
package com.bralevex.world.callerid.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bralevex.world.callerid.R;
import com.bralevex.world.callerid.activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Codes hub: its three cards and the tap counter they share. */
@RunWith(RobolectricTestRunner.class)
public class CodesActivityTest {

    /** Home screen's Codes card, followed to the hub it opens (directly or after its 1 s wait). */
    static CodesActivity openCodesFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cv_codes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CodesActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CodesActivity.class, next).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only screens started
     * since the last one; null when nothing started.
     */
    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cardsOpenTheirScreensAndEveryThirdTapWaitsBehindTheAdDialog() {
        CodesActivity codes = openCodesFromHome();

        codes.findViewById(R.id.cv_std).performClick();
        assertEquals(STDActivity.class.getName(), nextScreen(codes));
        codes.findViewById(R.id.cv_isd).performClick();
        assertEquals(ISDActivity.class.getName(), nextScreen(codes));

        // Third tap on the shared counter: the dialog first, the PIN screen 1.5 s later.
        codes.findViewById(R.id.cv_pin).performClick();
        assertTrue(codes.progressDialog.isShowing());
        assertEquals("Show Ads...", shadowOf(codes.progressDialog).getMessage().toString());
        assertNull(nextScreen(codes));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(PINActivity.class.getName(), nextScreen(codes));
        assertFalse(codes.progressDialog.isShowing());
    }

    @Test
    public void counterIsKeptAcrossVisitsSoTheThirdTapOverallWaits() {
        // A hub opened directly, not from home.
        CodesActivity first = Robolectric.buildActivity(CodesActivity.class).setup().get();
        first.findViewById(R.id.cv_isd).performClick();
        assertEquals(ISDActivity.class.getName(), nextScreen(first));
        // Finishing the first hub does not reset the count: the second hub's first tap is the
        // second overall and opens at once, and its next tap is the third and waits.
        first.finish();

        CodesActivity second = Robolectric.buildActivity(CodesActivity.class).setup().get();
        second.findViewById(R.id.cv_pin).performClick();
        assertEquals(PINActivity.class.getName(), nextScreen(second));
        second.findViewById(R.id.cv_std).performClick();
        assertNull(nextScreen(second));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(STDActivity.class.getName(), nextScreen(second));
        assertFalse(second.progressDialog.isShowing());
    }

    @Test
    public void upArrowClosesTheHub() {
        CodesActivity codes = Robolectric.buildActivity(CodesActivity.class).setup().get();
        // The home arrow finishes the hub.
        shadowOf(codes).clickMenuItem(android.R.id.home);
        assertTrue(codes.isFinishing());
    }
}
