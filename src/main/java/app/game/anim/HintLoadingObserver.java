/*
 * Shows the hint loading overlay and runs a five-second progress animation on it. The overlay's
 * button is hidden, the message and progress bar are shown and the progress is reset. A
 * ValueAnimator from 0 to 100 then drives ProgressUpdateListener on each frame and
 * FadeOutAnimatorListener on its lifecycle events.
 */
package app.game.anim;

import android.animation.ValueAnimator;
import android.view.View;

import info.velreto.yojijukugo.ui.game.GameActivity;

import androidx.lifecycle.Observer;

public final class HintLoadingObserver implements Observer {
    public final GameActivity activity;

    public HintLoadingObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        this.activity.binding.hintLoadingDialog.hintButton.setVisibility(View.GONE);
        this.activity.binding.hintLoadingDialog.message.setVisibility(View.VISIBLE);
        this.activity.binding.hintLoadingDialog.progressBar.setVisibility(View.VISIBLE);
        // Resetting before the animation starts means a repeated event fills the bar from empty,
        // not from where the last run stopped.
        this.activity.binding.hintLoadingDialog.progressBar.setProgress(0);
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(5000L);
        animator.addUpdateListener(new ProgressUpdateListener(this.activity));
        animator.addListener(new FadeOutAnimatorListener(this.activity));
        animator.start();
        this.activity.binding.hintLoadingDialog.root.setVisibility(View.VISIBLE);
        // hintButton stays GONE while the dialog is VISIBLE.
        this.activity.binding.hintLoadingDialog.hintButton.setVisibility(View.GONE);
    }
}
