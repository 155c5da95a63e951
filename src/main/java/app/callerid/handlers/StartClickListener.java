package app.callerid.handlers;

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
 * Click handler for two screens. Each branch casts target: action 0 needs a StartActivity, and any
 * other value needs a VoiceNavigationActivity.
 */
public final class StartClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public StartClickListener(AppCompatActivity activityHost, int n) {
        this.action = n;
        this.target = activityHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StartActivity startActivity = (StartActivity)this.target;
                int n = StartActivity.defaultMode;
                int n2 = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
                int n3 = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
                n = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.READ_CONTACTS");
                int n4 = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CALL_PHONE");
                int n5 = ContextCompat.checkSelfPermission(startActivity.getApplicationContext(), "android.permission.CAMERA");
                // n2 is 1 only when all five checks returned 0. A single nonzero check sends all
                // five names to ActivityCompat.requestPermissions with code 200, including those already passing.
                n2 = n2 == 0 && n3 == 0 && n == 0 && n4 == 0 && n5 == 0 ? 1 : 0;
                if (n2 == 0) {
                    ActivityCompat.requestPermissions(startActivity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.CAMERA"}, 200);
                } else if (AdConfig.isOnline(startActivity.getApplicationContext())) {
                    // Reached only with every check passing and AdConfig.isOnline true.
                    // OpenMainRunnable dismisses this dialog after 1000 ms.
                    startActivity.progressDialog.show();
                    new Handler().postDelayed(new OpenMainRunnable(startActivity), 1000L);
                } else {
                    // For Snackbar, duration 0 is LENGTH_LONG.
                    Snackbar.make(startActivity.rootLayout, "No Internet Connection!", 0).show();
                }
                return;
            }
            default: {
                ComponentActivity activityHost = (VoiceNavigationActivity)this.target;
                int n = VoiceNavigationActivity.ZERO_VALUE;
                Objects.requireNonNull(activityHost);
                // Any failure to start recognition, such as no app handling RECOGNIZE_SPEECH, ends
                // in a short toast (Toast duration 0) instead of a crash.
                try {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                    intent.putExtra("android.speech.extra.PROMPT", "start speaking");
                    // The recognition result comes back to the activity tagged with request code
                    // 1000.
                    activityHost.startActivityForResult(intent, 1000);
                } catch (Exception e) {
                    Toast.makeText(activityHost, "Something went wrong!", 0).show();
                }
                return;
            }
        }
    }
}
