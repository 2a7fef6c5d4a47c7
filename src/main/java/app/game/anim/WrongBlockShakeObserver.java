/*
 * Shakes the block view at each grid point in the observed list. Each view gets its own
 * translationX animation between -5 and 5 with a decelerating interpolator, and a
 * ResetTranslationListener is attached to it. Points without a view in blockViews are skipped.
 */
package app.game.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import info.velreto.yojijukugo.ui.game.BlockView;
import info.velreto.yojijukugo.ui.game.GameActivity;

import java.util.List;

import app.anim.ResetTranslationListener;
import app.matrix.MatrixPoint;
import androidx.lifecycle.Observer;

public final class WrongBlockShakeObserver implements Observer {
    public final GameActivity activity;

    public WrongBlockShakeObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(final Object object) {
        List<MatrixPoint> points = (List<MatrixPoint>) object;
        for (MatrixPoint point : points) {
            BlockView view = this.activity.blockViews.get(point);
            if (view == null) {
                continue;
            }
            // translationX values are in pixels, not dp, so the shake covers less physical
            // distance on denser screens.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{-5.0F, 5.0F});
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(50L);
            // REVERSE, so 4 repeats give 5 passes of 50 ms, about 250 ms in all.
            animator.setRepeatCount(4);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            // A ResetTranslationListener is attached to each animator separately, so the views run
            // independently of one another.
            animator.addListener(new ResetTranslationListener(view));
            animator.start();
        }
    }
}
