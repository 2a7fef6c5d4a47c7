/*
 * Kotlin one-argument function that removes the given block view from the activity's frame layout
 * and returns Unit. The binding is read on each call, not at construction, so the instance can be
 * created before the binding exists.
 */
package app.game.anim;

import app.ui.binding.ResultBinding;
import info.velreto.yojijukugo.ui.game.BlockView;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class RemoveBlockViewFunction extends i.p.c.k_2 implements kotlin.jvm.functions.Function1 {

            public final GameActivity activity;

            public RemoveBlockViewFunction(GameActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public Object invoke(Object it) {
                BlockView blockView = (BlockView) it;
                ResultBinding resultBinding = activity.binding;
                // A null binding at call time ends in an exception, and nothing is removed.
                if (resultBinding == null) {
                    i.p.c.j_2.j("binding");
                    throw null;
                }
                resultBinding.frameLayout.removeView(blockView);
                return kotlin.Unit.INSTANCE;
            }
        }
