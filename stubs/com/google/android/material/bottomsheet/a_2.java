package com.google.android.material.bottomsheet;

import android.content.Context;

/** Stand-in for Material's BottomSheetDialog (obfuscated name bottomsheet.a_2; same class as BottomSheetDialog). */
public class a_2 extends BottomSheetDialog {

    public a_2(Context context, int theme) {
        super(context, theme);
    }
}
