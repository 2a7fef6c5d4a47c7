/*
 * Resets the right image of the activity's image pair each time the observed value changes; the
 * value itself is ignored.
 */
package app.game.anim;

import app.ui.binding.ResultBinding;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class HintButtonObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public HintButtonObserver(GameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            ResultBinding resultBinding = activity.binding;
            // If the activity's binding is still null, the method ends with an exception instead
            // of resetting.
            if (resultBinding == null) {
                i.p.c.j_2.j("binding");
                throw null;
            }
            resultBinding.imagePair.rightImage.reset();
        }
    }
