/*
 * Runs one of two click actions, picked by kind. Kind 0 sets the traffic map to terrain and hides
 * its options panel. Any other kind shows the STD screen's city dialog. onClick casts the stored
 * activity to the type its kind implies, so mismatched arguments fail at click time.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.view.View;

import com.bralevex.world.callerid.activities.TrafficActivity;
import com.bralevex.world.callerid.codes.STDActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class TrafficStdActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            ((STDActivity) this.target).cityDialog.show();
        } else {
            TrafficActivity activity = (TrafficActivity) this.target;
            activity.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            activity.optionLayout.setVisibility(View.GONE);
        }
    }

    public TrafficStdActionListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }
}
