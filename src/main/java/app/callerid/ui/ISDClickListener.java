/*
 * Click handler that opens the ISDActivity's country dialog; the clicked view itself is ignored.
 */
package app.callerid.ui;

import android.view.View;

import com.bralevex.world.callerid.codes.ISDActivity;

public final class ISDClickListener implements View.OnClickListener {
    public final ISDActivity activity;

    public ISDClickListener(ISDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.countryDialog.show();
    }
}
