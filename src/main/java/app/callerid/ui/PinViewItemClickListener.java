/*
 * Opens the district list for a tapped state, alternating between a delayed path with a progress
 * dialog and interstitial and a direct start of DistrictActivity.
 */
package app.callerid.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.world.callerid.codes.DistrictActivity;
import com.bralevex.world.callerid.codes.PinViewActivity;

import app.callerid.handlers.BundleBuilder;
import app.callerid.handlers.ProgressDialogHelper;

public final class PinViewItemClickListener implements AdapterView.OnItemClickListener {

    public final PinViewActivity activity;

    public PinViewItemClickListener(PinViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final PinViewActivity host = activity;
        // Even counts take the delayed path: with tapCount 0 it waits 1500 ms for
        // PinViewNavigatorTask, with 1 it opens at once, and with 2 it waits again.
        if (host.tapCount % 2 == 0) {
            ProgressDialogHelper.showDialogAndCreateHandler(host.progressDialog).postDelayed(new PinViewNavigatorTask(host, position), 1500);
        } else {
            host.intent = new Intent(host, DistrictActivity.class);
            host.intent.putExtras(BundleBuilder.create("key", host.states.get(position).slug, "name", host.states.get(position).name));
            host.startActivity(host.intent);
        }
        // Incremented after either branch and saved to preferences, so the alternation depends on
        // this stored count.
        host.tapCount = host.tapCount + 1;
        host.preferences.edit().putInt(null, host.tapCount).apply();
    }

}
