package com.google.android.material.snackbar;

/** Stand-in for an internal holder of Material's BaseTransientBottomBar (obfuscated name snackbar.e_2). */
public class e_2 {

    public final BaseTransientBottomBar a;

    public e_2(BaseTransientBottomBar a) {
        this.a = a;
    }
}
