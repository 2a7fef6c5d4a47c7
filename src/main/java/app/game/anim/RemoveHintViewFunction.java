/*
 * Kotlin zero-argument function bound at construction to a single view; invoking it detaches that
 * view from the activity's frame layout and returns Unit. The binding is looked up at invoke time,
 * and a null binding ends in an exception.
 */
package app.game.anim;

import android.view.View;

import app.ui.binding.ResultBinding;
import info.velreto.yojijukugo.ui.game.GameActivity;

// removes the given view from the blocks wrapper
public final class RemoveHintViewFunction extends i.p.c.k_2 implements kotlin.jvm.functions.Function0 {

        public final GameActivity activity;

        public final View view;

        public RemoveHintViewFunction(GameActivity activity, View view) {
            super(0);
            this.activity = activity;
            this.view = view;
        }

        @Override
        public Object invoke() {
            ResultBinding resultBinding = activity.binding;
            if (resultBinding == null) {
                i.p.c.j_2.j("binding");
                throw null;
            }
            resultBinding.frameLayout.removeView(this.view);
            return kotlin.Unit.INSTANCE;
        }
    }
