/*
 * Kotlin one-argument function that fades a block view in; ClearBlockViewsObserver applies it to
 * each entry of blockViews.
 */
package app.game.anim;

import common.util.view.ext.ViewExtensions;
import info.velreto.yojijukugo.ui.game.BlockView;

public final class FadeBlockViewFunction extends i.p.c.k_2 implements kotlin.jvm.functions.Function1 {

            /**
             * Holds no state, so one shared instance serves every call.
             */
            public static final FadeBlockViewFunction INSTANCE = new FadeBlockViewFunction();

            public FadeBlockViewFunction() {
                super(1);
            }

            /**
             * Null entries are skipped, because FallPointsObserver stores null for blocks that
             * were erased.
             */
            @Override
            public Object invoke(Object it) {
                BlockView blockView = (BlockView) it;
                if (blockView != null) {
                    ViewExtensions.fadeIn(blockView, 200);
                }
                // Returns Unit because Function1 must hand back an object even when there is no
                // result.
                return kotlin.Unit.INSTANCE;
            }
        }
