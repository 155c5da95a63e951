/*
 * Opens PinDetailActivity for a tapped post office, passing its key and name plus a "type" extra,
 * with no delay or ad step.
 */
package app.callerid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.world.callerid.codes.PinDetailActivity;
import com.bralevex.world.callerid.codes.PostPlaceActivity;

import app.callerid.handlers.BundleBuilder;

public final class PostPlaceItemClickListener implements AdapterView.OnItemClickListener {

    public final PostPlaceActivity activity;

    public PostPlaceItemClickListener(PostPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        final PostPlaceActivity host = activity;
        host.intent = new Intent(host, PinDetailActivity.class);
        final Bundle extras = BundleBuilder.create("key", host.postOffices.get(position).key, "name", host.postOffices.get(position).name);
        // Added after BundleBuilder.create, so the detail screen receives three extras: "key",
        // "name", and "type" set to "post".
        extras.putString("type", "post");
        host.intent.putExtras(extras);
        host.startActivity(host.intent);
    }

}
