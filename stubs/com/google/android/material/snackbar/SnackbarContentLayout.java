package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for Material's SnackbarContentLayout: a message TextView and a (hidden until set) action Button. */
public class SnackbarContentLayout extends LinearLayout {

    public final TextView messageView;
    public final Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
        // Built in code with fixed white text; the real layout is inflated from XML.
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        actionView = new Button(context);
        actionView.setVisibility(View.GONE);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public Button getActionView() {
        return actionView;
    }
}
