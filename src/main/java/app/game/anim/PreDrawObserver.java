/*
 * On each change, registers a one-shot pre-draw listener on the activity's frame layout. The
 * listener runs ShowHintRunnable just before the next draw and then removes itself. Deferring the
 * work to that point means the layout pass has already run.
 */
package app.game.anim;

import android.widget.FrameLayout;

import androidx.core.view.OneShotPreDrawListener;

import app.ui.binding.ResultBinding;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class PreDrawObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public PreDrawObserver(GameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            ResultBinding resultBinding = activity.binding;
            if (resultBinding == null) {
                i.p.c.j_2.j("binding");
                throw null;
            }
            FrameLayout frameLayout = resultBinding.frameLayout;
            i.p.c.j_2.d(frameLayout, "binding.blocksWrapper");
            // Each event adds its own listener, so two events before a draw run ShowHintRunnable
            // twice.
            i.p.c.j_2.d(OneShotPreDrawListener.add(frameLayout, new ShowHintRunnable(frameLayout, activity)), "OneShotPreDrawListener.add(this) { action(this) }");
        }
    }
