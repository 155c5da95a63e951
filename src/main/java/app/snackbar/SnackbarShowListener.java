package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Fades the snackbar's text and action in when the bar's show animation starts, and reports the
 * bar as shown when that animation ends.
 */
public class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.onViewShown();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout content = bar.contentViewCallback;
        content.messageView.setAlpha(0.0F);
        ViewPropertyAnimator animator1 = content.messageView.animate().alpha(1.0F);
        long durationMs = 180;
        animator1 = animator1.setDuration(durationMs);
        long delayMs = 70;
        animator1 = animator1.setStartDelay(delayMs);
        animator1.start();
        // A hidden action view is skipped and never faded in; each fade finishes 250 ms (70 + 180)
        // after the start.
        if (content.actionView.getVisibility() == View.VISIBLE) {
            content.actionView.setAlpha(0.0F);
            animator1 = content.actionView.animate().alpha(1.0F);
            animator1 = animator1.setDuration(durationMs);
            animator1 = animator1.setStartDelay(delayMs);
            animator1.start();
        }
    }

    public SnackbarShowListener(BaseTransientBottomBar bar1) {
        bar = bar1;
    }
}
