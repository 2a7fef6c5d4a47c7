/*
 * When an animator ends, moves the view back to its laid-out horizontal position by running a
 * zero-length ObjectAnimator on translationX; the other callbacks do nothing.
 */
package app.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

// TranslationX を0に再設定するためのリスナー
public final class ResetTranslationListener implements Animator.AnimatorListener {
    public final View view;

    public ResetTranslationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationRepeat(Animator animator) {}

    @Override
    public void onAnimationCancel(Animator animator) {}

    @Override
    public void onAnimationEnd(Animator animator) {
        ObjectAnimator resetAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f);
        // Zero duration makes the reset a jump rather than a visible slide.
        resetAnimator.setDuration(0L);
        resetAnimator.start();
    }
}
