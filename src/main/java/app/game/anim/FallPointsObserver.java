package app.game.anim;

import app.matrix.MatrixPoint;
import info.velreto.yojijukugo.ui.game.BlockView;
import info.velreto.yojijukugo.ui.game.GameActivity;

import java.util.Iterator;
import java.util.List;

// animating fallen blocks
public final class FallPointsObserver implements d.o.t {
        public final GameActivity activity;

        public FallPointsObserver(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Each fallen point's view is looked up before its entry is overwritten.
         */
        @Override
        public final void a(Object it) {
            GameActivity activity = this.activity;
            i.s.f_2<Object>[] properties = GameActivity.propertyDelegates;
            i.p.c.j_2.e(activity, "this$0");
            List points = (List) it;
            i.p.c.j_2.d(points, "points");
            Iterator iterator = points.iterator();
            while (iterator.hasNext()) {
                MatrixPoint point = (MatrixPoint) iterator.next();
                BlockView blockView = activity.blockViews.get(point);
                if (blockView != null) {
                    // The animation keeps its own reference to the view, so clearing the map entry
                    // does not stop it.
                    f.b.b.c.a.V(d.o.m_2.a(activity), null, 0, new BlockAnimationCoroutine(blockView, activity, null), 3, null);
                }

                // Set to null even when no view was found, so no later lookup returns the old view
                // for this point.
                activity.blockViews.put(point, null);
            }
        }
    }
