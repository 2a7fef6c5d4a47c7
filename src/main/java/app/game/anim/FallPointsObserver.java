/*
 * Starts an erase animation for each given matrix point and empties that point's slot in the
 * activity's blockViews. Each animation runs as a BlockAnimationCoroutine in the activity's
 * lifecycle scope, so it is cancelled when the activity is destroyed. Later passes over
 * blockViews, such as FadeBlockViewFunction, see null in the emptied slots.
 */
package app.game.anim;

import app.matrix.MatrixPoint;
import info.velreto.yojijukugo.ui.game.BlockView;
import info.velreto.yojijukugo.ui.game.GameActivity;

import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// erasing answered blocks
public final class FallPointsObserver implements androidx.lifecycle.Observer {
        public final GameActivity activity;

        public FallPointsObserver(GameActivity activity) {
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
                MatrixPoint point = (MatrixPoint) iterator.next();
                BlockView blockView = activity.blockViews.get(point);
                if (blockView != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockAnimationCoroutine(blockView, activity));
                }

                // Runs after the launch. The coroutine keeps its own reference to the view, so
                // emptying the slot does not stop the animation. The slot is set to null even when
                // no view was found.
                activity.blockViews.set(point, null);
            }
        }
    }
