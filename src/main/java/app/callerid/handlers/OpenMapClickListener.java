/*
 * Opens ViewonMapActivity from the location screen. The intent is built with the application
 * context but started from the activity, so the map screen opens in the activity's task.
 */
package app.callerid.handlers;

import android.content.Intent;
import android.view.View;

import com.bralevex.world.callerid.activities.LocationActivity;
import com.bralevex.world.callerid.activities.ViewonMapActivity;

public final class OpenMapClickListener implements View.OnClickListener {
    public final LocationActivity activity;

    public OpenMapClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent mapIntent = new Intent(this.activity.getApplicationContext(), ViewonMapActivity.class);
        activity.startActivity(mapIntent);
    }
}
