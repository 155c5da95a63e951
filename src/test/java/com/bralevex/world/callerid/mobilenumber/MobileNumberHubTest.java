/*
 * Tests the mobile number hub's three cards and the call settings switches with Robolectric. The
 * card test taps cards in order on one activity, so each assertion depends on the tap count left
 * by the taps before it. An odd tap starts its screen at once; an even tap shows the ads dialog
 * and starts the screen 1500 ms later. The switch test checks that each switch writes its own key
 * in the "call_setings" preferences and that a new activity instance reads the values back.
 */
package com.bralevex.world.callerid.mobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.bralevex.world.callerid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The mobile number hub's three cards and the call settings switches. */
@RunWith(RobolectricTestRunner.class)
public class MobileNumberHubTest {

    private static String next(android.app.Activity activity) {
        // getNextStartedActivity removes the intent from the queue, so each call sees a start only
        // once. A null result shows that a tap has not started anything yet.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void cardsShareOneCounterAndEverySecondTapWaitsForTheAd() {
        MobileNumberActivity hub = Robolectric.setupActivity(MobileNumberActivity.class);
        assertEquals("Mobile Number Locator", hub.getActionBar().getTitle().toString());

        hub.findViewById(R.id.cv_search).performClick();
        // The first tap starts its screen at once.
        assertEquals(SearchUserActivity.class.getName(), next(hub));

        hub.findViewById(R.id.cv_contacts).performClick();
        // The second tap starts nothing yet and shows the progress dialog instead.
        assertNull(next(hub));
        assertTrue(hub.progressDialog.isShowing());
        assertEquals("Show Ads...", shadowOf(hub.progressDialog).getMessage().toString());
        // Idling for 1500 ms runs the delayed start and dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(ContactsActivity.class.getName(), next(hub));
        assertFalse(hub.progressDialog.isShowing());

        hub.findViewById(R.id.cv_settings).performClick();
        // The third tap, on a different card, starts at once again, so all cards share one
        // counter.
        assertEquals(CallSettingActivity.class.getName(), next(hub));
        hub.findViewById(R.id.cv_settings).performClick();
        assertNull(next(hub));
        // The fourth tap is deferred like the second one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(CallSettingActivity.class.getName(), next(hub));
        // After the four taps, the counter stored under a null key in the activity's own
        // preferences reads 5.
        assertEquals(5, hub.getPreferences(Context.MODE_PRIVATE).getInt(null, 0));
    }

    @Test
    public void callSwitchesKeepTheirStateInCallSetings() {
        CallSettingActivity first = Robolectric.setupActivity(CallSettingActivity.class);
        SwitchCompat out = first.findViewById(R.id.switchout);
        SwitchCompat in = first.findViewById(R.id.switchincome);
        // With empty preferences, both switches start unchecked.
        assertFalse(out.isChecked());
        assertFalse(in.isChecked());
        out.performClick();

        android.content.SharedPreferences prefs = first.getSharedPreferences("call_setings", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("out_call_value", false));
        // Only the switch that was clicked writes its key. The incoming key is still absent.
        assertFalse(prefs.contains("in_call_value"));

        // A second instance must restore both switches from the stored preferences.
        CallSettingActivity again = Robolectric.setupActivity(CallSettingActivity.class);
        assertTrue(((SwitchCompat) again.findViewById(R.id.switchout)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.switchincome)).isChecked());
        ((SwitchCompat) again.findViewById(R.id.switchincome)).performClick();
        assertTrue(prefs.getBoolean("in_call_value", false));
    }
}
