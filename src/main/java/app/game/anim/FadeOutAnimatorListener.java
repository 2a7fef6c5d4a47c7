package app.game.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import common.util.view.ext.ViewExtensions;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {

        public final GameActivity activity;

        public FadeOutAnimatorListener(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Fires hintLoadedEvent only at the end of the animation. Android also calls this after a
         * cancel, so a cancelled fade still retries.
         */
        @Override
        public void onAnimationEnd(Animator animation) {
            GameActivity activity = this.activity;
            ViewExtensions.fire(activity.getViewModel().getHintLoadedEvent());
        }
    }
