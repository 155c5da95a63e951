package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Mirror of the show listener: fades text and action out from full opacity with no delay, then
 * reports the bar hidden with the event it was built with.
 */
public class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    @Override
    public void onAnimationEnd(Animator animator) {
        // The event code is passed through to the bar unchanged.
        this.bar.onViewHidden(event);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout content = bar.contentViewCallback;
        content.messageView.setAlpha(1.0F);
        ViewPropertyAnimator animator1 = content.messageView.animate().alpha(0.0F);
        long durationMs = 180;
        animator1 = animator1.setDuration(durationMs);
        long delayMs = 0;
        animator1 = animator1.setStartDelay(delayMs);
        animator1.start();
        // Only a visible action view is faded, as on the show side.
        if (content.actionView.getVisibility() == View.VISIBLE) {
            content.actionView.setAlpha(1.0F);
            animator1 = content.actionView.animate().alpha(0.0F);
            animator1 = animator1.setDuration(durationMs);
            animator1 = animator1.setStartDelay(delayMs);
            animator1.start();
        }
    }

    public SnackbarHideListener(BaseTransientBottomBar bar1, int event1) {
        bar = bar1;
        event = event1;
    }
}
