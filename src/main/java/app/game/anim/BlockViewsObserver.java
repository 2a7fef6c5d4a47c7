/*
 * Clears the block views at a list of matrix points each time the observed value changes. Each
 * point is looked up in the activity's blockViews, and points whose entry is null, such as those
 * erased by FallPointsObserver, are skipped.
 */
package app.game.anim;

import app.matrix.MatrixPoint;
import info.velreto.yojijukugo.ui.game.BlockView;
import info.velreto.yojijukugo.ui.game.GameActivity;

import java.util.Iterator;
import java.util.List;

public final class BlockViewsObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public BlockViewsObserver(GameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            List points = (List) it;
            i.p.c.j_2.d(points, "points");
            Iterator iterator = points.iterator();
            while (iterator.hasNext()) {
                // Any list element that is not a MatrixPoint fails this cast with a
                // ClassCastException.
                BlockView blockView = activity.blockViews.get((MatrixPoint) iterator.next());
                if (blockView != null) {
                    blockView.clear();
                }
            }
        }
    }
