package com.google.android.gms.maps;

/** Stand-in for Maps' UiSettings. */
public final class UiSettings {

    /** One of the real setters: the placeholder map has no controls to switch. */
    public void a(boolean enabled) {
    }
}
