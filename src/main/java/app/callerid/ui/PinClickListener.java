/*
 * Click handler on a PINActivity that opens PinViewActivity, at once or through the progress
 * dialog and a delayed ViewNavigator, then saves the click count.
 */
package app.callerid.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.callerid.handlers.ProgressDialogHelper;
import com.bralevex.world.callerid.codes.PINActivity;
import com.bralevex.world.callerid.codes.PinViewActivity;

public final class PinClickListener implements View.OnClickListener {
    public final PINActivity activity;

    public PinClickListener(PINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every third click shows the progress dialog and navigates after a delay.
        if (activity.tapCount % 3 == 0) {
            // tapCount is read before the increment below, so counts 0, 3, 6 take this delayed
            // path and 1, 2, 4, 5 open at once.
            Handler handler = ProgressDialogHelper.showDialogAndCreateHandler(activity.progressDialog);
            handler.postDelayed(new ViewNavigator(activity), 1500);
        } else {
            activity.startActivity(new Intent(activity, PinViewActivity.class));
        }
        activity.tapCount++;
        activity.prefs.edit().putInt(null, activity.tapCount).apply();
    }
}
