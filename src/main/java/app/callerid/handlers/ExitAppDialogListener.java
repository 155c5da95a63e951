/*
 * Exits the app: finishAffinity closes the start activity and the activities below it that share
 * its affinity in the task, then the prompt dialog is dismissed.
 */
package app.callerid.handlers;

import android.app.Dialog;
import android.view.View;

import com.bralevex.world.callerid.activities.StartActivity;

public final class ExitAppDialogListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Dialog dialog;

    public ExitAppDialogListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinity();
        dialog.dismiss();
    }
}
