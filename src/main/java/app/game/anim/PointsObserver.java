/*
 * Highlights the block view at each grid point in the observed list. Points with no entry in
 * blockViews are skipped, so positions without a view do nothing.
 */
package app.game.anim;

import info.velreto.yojijukugo.ui.game.BlockView;
import info.velreto.yojijukugo.ui.game.GameActivity;

import java.util.List;

import app.matrix.MatrixPoint;
import androidx.lifecycle.Observer;

public final class PointsObserver implements Observer {
    public final GameActivity activity;

    public PointsObserver(GameActivity activity) {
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
            view.highlight();
        }
    }
}
