/*
 * Dialog button handler that repeats the permission request for StartActivity; the which argument
 * is ignored.
 */
package handlers;

import android.content.DialogInterface;

import com.bralevex.world.callerid.activities.StartActivity;
import androidx.core.app.ActivityCompat;

/**
 * OK button of the "You need to allow permissions!" dialog: asks again for the five permissions
 * the Start card needs, with the same request code 200.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final StartActivity activity;

    public PermissionDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Reusing request code 200 sends this answer to the same result handling as the first
        // request. Permissions that are already granted are reported as granted again without a
        // prompt.
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.CAMERA"}, 200);
    }
}
