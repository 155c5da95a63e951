/*
 * Click handler for the traffic screen that switches its map to hybrid imagery and then hides the
 * map options panel, so picking a type also closes the chooser.
 */
package app.callerid.handlers;

import com.google.android.gms.maps.GoogleMap;

import android.view.View;

import com.bralevex.world.callerid.activities.TrafficActivity;

public final class TrafficHideListener implements View.OnClickListener {
    public final TrafficActivity activity;

    @Override
    public final void onClick(View view) {
        activity.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        activity.optionLayout.setVisibility(View.GONE);
    }

    public TrafficHideListener(TrafficActivity activity) {
        super();
        this.activity = activity;
    }
}
