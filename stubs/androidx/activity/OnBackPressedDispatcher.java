package androidx.activity;

/** Stand-in for AndroidX's OnBackPressedDispatcher. */
public class OnBackPressedDispatcher {

    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** onBackPressed: no callbacks are ever added, so the activity's default back runs. */
    public void onBackPressed() {
        fallback.run();
    }
}
