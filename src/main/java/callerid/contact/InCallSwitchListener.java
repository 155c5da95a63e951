/*
 * Saves the in-call switch state under the "in_call_value" preference each time it is toggled,
 * through the call settings activity's shared editor.
 */
package callerid.contact;

import android.widget.CompoundButton;

import com.bralevex.world.callerid.mobilenumber.CallSettingActivity;

public final class InCallSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CallSettingActivity activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.prefsEditor.putBoolean("in_call_value", isChecked);
        // apply writes asynchronously, so the change is kept without blocking the UI thread.
        activity.prefsEditor.apply();
    }

    public InCallSwitchListener(CallSettingActivity activity) {
        this.activity = activity;
    }
}
