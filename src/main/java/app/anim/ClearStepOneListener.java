package app.anim;

import android.view.View;
import android.view.animation.Animation;

/** Starts the next step of the clear mark's animation on the same view when a step ends. */
public final class ClearStepOneListener implements Animation.AnimationListener {
    public final View view;
    public final Animation next;

    public ClearStepOneListener(View view, Animation next) {
        this.view = view;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.startAnimation(next);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
