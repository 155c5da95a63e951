package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentManager, handing on to the platform android.app.FragmentManager. */
public class FragmentManager {

    private final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public Fragment findFragmentById(int id) {
        // A platform fragment of another type throws ClassCastException here.
        return (Fragment) platform.findFragmentById(id);
    }
}
