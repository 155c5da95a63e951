package com.google.android.material.snackbar;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.snackbar.SnackbarHideListener;
import app.snackbar.SnackbarShowListener;

/**
 * Stand-in for Material's BaseTransientBottomBar: a bar view (a FrameLayout holding a
 * SnackbarContentLayout) added at the bottom of its parent on show and removed on dismiss, each
 * after a 250 ms animation whose listener fades the content and reports the bar shown or hidden.
 */
public class BaseTransientBottomBar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    /** Stand-in for BaseTransientBottomBar.BaseCallback: the dismiss events. */
    public static class BaseCallback {
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
    }

    /** The bar's view; child 0 is the SnackbarContentLayout. */
    public final ViewGroup view;
    public final SnackbarContentLayout contentViewCallback;
    private final ViewGroup parent;
    private final int duration;

    protected BaseTransientBottomBar(ViewGroup parent, SnackbarContentLayout content, int duration) {
        this.parent = parent;
        this.contentViewCallback = content;
        this.duration = duration;
        view = new FrameLayout(parent.getContext());
        // Fixed colour; the real bar takes its background from the theme.
        view.setBackgroundColor(0xFF323232);
        view.addView(content);
        view.addOnAttachStateChangeListener(new DetachListener(this));
    }

    public void show() {
        if (view.getParent() == null) {
            // No manager queues bars here, so two can show at once; the real library shows one at
            // a time.
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        animate(new SnackbarShowListener(this));
        if (duration != LENGTH_INDEFINITE) {
            long ms = duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration;
            view.postDelayed(() -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT), ms);
        }
    }

    /** Hides the bar, reporting one of the BaseCallback dismiss events. */
    public void dispatchDismiss(int event) {
        animate(new SnackbarHideListener(this, event));
    }

    private static void animate(Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addListener(listener);
        animator.start();
    }

    /** No show callbacks are kept, so nothing more to report. */
    public void onViewShown() {
    }

    public void onViewHidden(int event) {
        ViewGroup current = (ViewGroup) view.getParent();
        if (current != null) {
            current.removeView(view);
        }
    }

    static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            Object next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return fallback;
    }
}
