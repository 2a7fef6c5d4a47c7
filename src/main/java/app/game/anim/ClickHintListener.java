package app.game.anim;

import android.view.View;

import info.velreto.yojijukugo.ui.game.GameActivity;

public final class ClickHintListener implements View.OnClickListener {

        public final GameActivity activity;

        public ClickHintListener(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Fires startEvent, then dismissEvent, and only then calls showHint.
         */
        @Override
        public final void onClick(View view) {
            GameActivity activity = this.activity;
            i.s.f_2<Object>[] properties = GameActivity.propertyDelegates;
            i.p.c.j_2.e(activity, "this$0");
            GameViewModel viewModel = activity.getViewModel();
            f.b.b.c.a.k0(viewModel.startEvent);

            f.b.b.c.a.k0(viewModel.dismissEvent);

            viewModel.showHint();
        }
    }
