/*
 * Animator listener for a snackbar's exit. When the animation starts, it fades the message, and
 * the action button if visible, from opaque to transparent over 180 ms with no delay. When the
 * animation ends, it tells the bar it is hidden, passing the dismiss event given at construction.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int event;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.onViewHidden(event);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout content = bar.contentViewCallback;
        // Alpha is reset to 1 first, so the fade starts from opaque even if an earlier animation
        // left it part-way.
        content.messageView.setAlpha(1.0F);
        ViewPropertyAnimator fadeOut = content.messageView.animate().alpha(0.0F);
        long durationMs = 180;
        fadeOut = fadeOut.setDuration(durationMs);
        long delayMs = 0;
        fadeOut = fadeOut.setStartDelay(delayMs);
        fadeOut.start();
        // A hidden action button is not animated.
        if (content.actionView.getVisibility() == View.VISIBLE) {
            content.actionView.setAlpha(1.0F);
            fadeOut = content.actionView.animate().alpha(0.0F);
            fadeOut = fadeOut.setDuration(durationMs);
            fadeOut = fadeOut.setStartDelay(delayMs);
            fadeOut.start();
        }
    }

    public SnackbarHideListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }
}
