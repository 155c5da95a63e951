package com.google.android.gms.maps;

/** Stand-in for Maps' UiSettings. */
public final class UiSettings {
    private boolean aEnabled = true;

    /** One of the real setters (obfuscated name a; which one is not known): its flag is kept. */
    public void a(boolean enabled) {
        aEnabled = enabled;
    }

    public boolean isAEnabled() {
        return aEnabled;
    }
}
