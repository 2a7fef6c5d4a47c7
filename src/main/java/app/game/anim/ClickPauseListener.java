/*
 * Click handler that turns any click into a single view model event and uses the activity only to
 * reach that view model; unlike ClickHintListener, it fires no button sound event.
 */
package app.game.anim;

import android.view.View;

import common.util.view.ext.ViewExtensions;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class ClickPauseListener implements View.OnClickListener {

        public final GameActivity activity;

        public ClickPauseListener(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Any click fires the view model's hideHintLoadingEvent; the clicked view is not inspected.
         */
        @Override
        public final void onClick(View view) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            ViewExtensions.fire(activity.getViewModel().getHideHintLoadingEvent());
        }
    }
