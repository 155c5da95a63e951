package callerid.contact;

import android.widget.CompoundButton;

import com.bralevex.world.callerid.mobilenumber.CallSettingActivity;

/**
 * Stores the outgoing-call switch state under "out_call_value". apply() writes asynchronously, so
 * the value is visible at once but reaches disk later.
 */
public final class OutCallSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CallSettingActivity activity;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.prefsEditor.putBoolean("out_call_value", isChecked);
        activity.prefsEditor.apply();
    }

    public OutCallSwitchListener(CallSettingActivity activity) {
        this.activity = activity;
    }
}
