/*
 * Handles a tap on a PinSearchActivity result by opening PinDetailActivity with that result's key
 * and name, either at once or, on every sixth tap, through the progress dialog and a delayed
 * PinDetailRunnable, and then saves the tap count.
 */
package app.callerid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import app.callerid.handlers.BundleBuilder;
import app.callerid.handlers.ProgressDialogHelper;
import com.bralevex.world.callerid.codes.PinDetailActivity;
import com.bralevex.world.callerid.codes.PinSearchActivity;

public final class PinSearchItemClickListener implements AdapterView.OnItemClickListener {
    public final PinSearchActivity activity;

    public PinSearchItemClickListener(PinSearchActivity pinSearchActivity) {
        this.activity = pinSearchActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int selectedIndex, long id) {
        // Every sixth selection shows the progress dialog and opens the detail after a delay.
        if (activity.tapCount % 6 == 0) {
            // tapCount is read before the increment below: counts 0, 6, 12 take this path, and any
            // other count opens the detail at once.
            Handler handler = ProgressDialogHelper.showDialogAndCreateHandler(activity.progressDialog);
            PinDetailRunnable runnable = new PinDetailRunnable(activity, selectedIndex);
            handler.postDelayed(runnable, 1500);
        } else {
            // Same steps as PinDetailRunnable without the ad and dialog; keep the bundle keys in
            // step with it.
            activity.searchInput.setText("");
            Intent intent = new Intent(activity, PinDetailActivity.class);
            Bundle bundle = BundleBuilder.create("key", activity.results.get(selectedIndex).key, "name", activity.results.get(selectedIndex).name);
            bundle.putString("type", "post");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
        activity.tapCount++;
        activity.preferences.edit().putInt(null, activity.tapCount).apply();
    }
}
