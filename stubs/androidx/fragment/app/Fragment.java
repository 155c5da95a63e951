package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's Fragment, built on the
 * platform android.app.Fragment. Declare one in a layout with the platform fragment tag, e.g.
 * {@code <fragment android:id="@+id/map" android:name="com.google.android.gms.maps.SupportMapFragment" .../>};
 * the activity's inflater creates it (public class, public no-arg constructor) and
 * {@code p().H(R.id.map)} (FragmentManager.findFragmentById) returns it. A subclass may override
 * onCreateView; by default the fragment shows an empty FrameLayout.
 */
public class Fragment extends android.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // AndroidX returns null here, or inflates a layout given to its constructor, but this stub
        // always makes a view.
        return new FrameLayout(inflater.getContext());
    }
}
