/*
 * On each change, runs the shared FadeBlockViewFunction over every entry in the activity's
 * blockViews, so each block view still present fades in; the observed value is ignored.
 */
package app.game.anim;

import info.velreto.yojijukugo.ui.game.GameActivity;

public final class ClearBlockViewsObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public ClearBlockViewsObserver(GameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            activity.blockViews.forEach(FadeBlockViewFunction.INSTANCE);
        }
    }
