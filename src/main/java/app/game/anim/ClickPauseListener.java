package app.game.anim;

import android.view.View;

import info.velreto.yojijukugo.ui.game.GameActivity;

public final class ClickPauseListener implements View.OnClickListener {

        public final GameActivity activity;

        public ClickPauseListener(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Any click fires the view model's dismissEvent; the clicked view is not inspected.
         */
        @Override
        public final void onClick(View view) {
            GameActivity activity = this.activity;
            i.s.f_2<Object>[] properties = GameActivity.propertyDelegates;
            i.p.c.j_2.e(activity, "this$0");
            f.b.b.c.a.k0(activity.getViewModel().dismissEvent);
        }
    }
