/*
 * Animator listener for a snackbar's entry. At animation start, the message, and the action button
 * when visible, are set transparent and faded in over 180 ms after a 70 ms delay. When the
 * animation ends, the bar is told it is shown.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.onViewShown();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout content = bar.contentViewCallback;
        // Alpha starts at 0, so the text stays hidden through the 70 ms delay and then fades to
        // fully opaque by 250 ms.
        content.messageView.setAlpha(0.0F);
        ViewPropertyAnimator fadeIn = content.messageView.animate().alpha(1.0F);
        long durationMs = 180;
        fadeIn = fadeIn.setDuration(durationMs);
        long delayMs = 70;
        fadeIn = fadeIn.setStartDelay(delayMs);
        fadeIn.start();
        if (content.actionView.getVisibility() == View.VISIBLE) {
            content.actionView.setAlpha(0.0F);
            fadeIn = content.actionView.animate().alpha(1.0F);
            fadeIn = fadeIn.setDuration(durationMs);
            fadeIn = fadeIn.setStartDelay(delayMs);
            fadeIn.start();
        }
    }

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }
}
