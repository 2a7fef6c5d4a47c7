/*
 * Click handler for the hint control that works through the activity's view model instead of
 * touching views directly.
 */
package app.game.anim;

import android.view.View;

import common.util.view.ext.ViewExtensions;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class ClickHintListener implements View.OnClickListener {

        public final GameActivity activity;

        public ClickHintListener(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Fires buttonSoundEvent, then hideHintLoadingEvent, and only then calls showHint.
         */
        @Override
        public final void onClick(View view) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            // The view model is read once into a local, so all three calls below reach the same
            // instance.
            GameViewModel viewModel = activity.getViewModel();
            ViewExtensions.fire(viewModel.getButtonSoundEvent());

            ViewExtensions.fire(viewModel.getHideHintLoadingEvent());

            viewModel.showHint();
        }
    }
