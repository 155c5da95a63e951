/*
 * Opens the post-office list for a tapped district. Taps whose count is a multiple of three go
 * through a progress dialog and a delayed ad task, and all other taps navigate straight away.
 */
package app.callerid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.world.callerid.codes.DistrictActivity;
import com.bralevex.world.callerid.codes.PostPlaceActivity;

import app.callerid.handlers.BundleBuilder;
import app.callerid.handlers.ProgressDialogHelper;

public final class DistrictItemClickListener implements AdapterView.OnItemClickListener {

    public final DistrictActivity activity;
    public DistrictItemClickListener(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final DistrictActivity host = activity;
        // With tapCount 0 the delayed path runs, with 1 and 2 PostPlaceActivity opens at once, and
        // with 3 the delayed path runs again; DistrictNavigatorTask starts the activity after 1500
        // ms.
        if (0 == host.tapCount % 3) {
            Handler handler = ProgressDialogHelper.showDialogAndCreateHandler(host.progressDialog);
            handler.postDelayed(new DistrictNavigatorTask(host, position), 1500);
        } else {
            host.intent = new Intent(host, PostPlaceActivity.class);
            Bundle config = BundleBuilder.create("key", host.districts.get(position).slug, "name", host.districts.get(position).name);
            host.intent.putExtras(config);
            host.startActivity(host.intent);
        }
        // The count goes up on both paths and is saved to prefs after each tap.
        host.tapCount = host.tapCount + 1;
        host.prefs.edit().putInt(null, host.tapCount).apply();
    }
}
