/*
 * Handles two buttons, chosen by the action given at construction. Action 0 on the start screen
 * checks five runtime permissions and requests all of them if any is missing. Otherwise, when
 * AdConfig reports the device online, it shows the progress dialog and posts OpenMainRunnable one
 * second later; offline it shows a snackbar instead. Any other action casts the host to
 * VoiceNavigationActivity and launches the speech recognizer for a result. The permission answer
 * returns to the host under request code 200 and the recognizer result under 1000.
 */
package app.callerid.handlers;

import android.content.pm.PackageManager;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import utils.AdConfig;

import com.google.android.material.snackbar.Snackbar;
import com.bralevex.world.callerid.activities.StartActivity;
import com.bralevex.world.callerid.navigation.VoiceNavigationActivity;

import java.util.Locale;
import java.util.Objects;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The action must match the host's class: action 0 with a VoiceNavigationActivity host throws
 * ClassCastException on the first tap.
 */
public final class StartClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public StartClickListener(AppCompatActivity activityHost, int action) {
        this.action = action;
        this.target = activityHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StartActivity startActivity = (StartActivity)this.target;
                // Each check reads the application context and yields PERMISSION_GRANTED or
                // PERMISSION_DENIED.
                int coarseLocation = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
                int fineLocation = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
                int contacts = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.READ_CONTACTS");
                int callPhone = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CALL_PHONE");
                int camera = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CAMERA");
                // A single check that is not granted sends all five names to
                // ActivityCompat.requestPermissions with code 200, including those already granted.
                boolean allGranted = coarseLocation == PackageManager.PERMISSION_GRANTED && fineLocation == PackageManager.PERMISSION_GRANTED
                        && contacts == PackageManager.PERMISSION_GRANTED && callPhone == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED;
                if (!allGranted) {
                    // Nothing more happens on this tap; after answering the system prompt the user
                    // must tap again to reach the online check.
                    ActivityCompat.requestPermissions(startActivity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.CAMERA"}, 200);
                } else if (AdConfig.isOnline(startActivity.getApplicationContext())) {
                    startActivity.progressDialog.show();
                    // The Handler is created on the thread handling the click, so OpenMainRunnable
                    // runs there after 1000 ms and dismisses the dialog shown just above.
                    new Handler().postDelayed(new OpenMainRunnable(startActivity), 1000L);
                } else {
                    // With every permission granted but no connection, only the snackbar on
                    // rootLayout appears; no dialog is shown and no screen opens.
                    Snackbar.make(startActivity.rootLayout, "No Internet Connection!", Snackbar.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                ComponentActivity activityHost = (VoiceNavigationActivity)this.target;
                Objects.requireNonNull(activityHost);
                // Any failure to start recognition, such as no app handling RECOGNIZE_SPEECH, ends
                // in a short toast instead of a crash.
                try {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    // The extras use their raw string keys; free_form selects the free-form
                    // language model.
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                    intent.putExtra("android.speech.extra.PROMPT", "start speaking");
                    // The recognized speech returns to the host's onActivityResult under request
                    // code 1000.
                    activityHost.startActivityForResult(intent, 1000);
                } catch (Exception e) {
                    Toast.makeText(activityHost, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
