package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Material's Snackbar. */
public class Snackbar extends BaseTransientBottomBar {

    public boolean hasAction;

    private Snackbar(ViewGroup parent, SnackbarContentLayout content, int duration) {
        super(parent, content, duration);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.messageView.setText(text);
        return new Snackbar(parent, content, duration);
    }
}
