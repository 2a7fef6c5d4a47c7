/*
 * Needs the table geometry first: when tablePosition is null, the event is dropped and nothing is
 * drawn. Pixel positions come from GameActivity.computeBlockPosition using the table's x, y and
 * block size. The same three values are handed to FallCoroutine together with the full point list
 * and the finger view.
 */
package app.game.anim;

import android.widget.ImageView;

import app.ui.binding.ResultBinding;
import app.matrix.MatrixPoint;
import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.game.GameActivity;

import java.util.List;
import java.util.NoSuchElementException;

import androidx.lifecycle.LifecycleOwnerKt;
import info.velreto.yojijukugo.util.ActivityExtensionsKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// places a finger on the first hint point and starts moving it along the points
public final class HintPointsObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public HintPointsObserver(GameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            List points = (List) it;
            i.p.c.j_2.d(points, "points");
            GameActivity.TablePositionAndSize tablePos = activity.tablePosition;
            if (tablePos != null) {
                int blockSize = tablePos.blockSize;
                int posX = tablePos.x;
                int posY = tablePos.y;
                i.p.c.j_2.e(points, "$this$first");
                // An empty list throws NoSuchElementException here, before any view is created, so
                // no finger is left behind.
                if (points.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                } 
                MatrixPoint start = (MatrixPoint) points.get(0);
                ImageView finger = new ImageView(activity);

                // The pair's first and second values go to setMarginAndSize ahead of the size,
                // which is fixed at 71 by 96 dp converted to this device's pixels.
                Pair<Integer, Integer> position = GameActivity.computeBlockPosition(posX, blockSize, posY, start);
                ActivityExtensionsKt.setMarginAndSize(finger, position.getFirst(), position.getSecond(), ActivityExtensionsKt.dpToLocalPx(activity, 71), ActivityExtensionsKt.dpToLocalPx(activity, 96));
                finger.setImageResource(R.drawable.finger);
                finger.setTag(100);
                ResultBinding resultBinding = activity.binding;
                if (resultBinding == null) {
                    i.p.c.j_2.j("binding");
                    throw null;
                }
                // The finger is added before the coroutine starts, so the coroutine works on a
                // view already in the layout. The coroutine is tied to the activity's lifecycle
                // scope and is cancelled with it.
                resultBinding.frameLayout.addView(finger);

                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FallCoroutine(points, activity, finger, posX, blockSize, posY));
            }
        }
    }
