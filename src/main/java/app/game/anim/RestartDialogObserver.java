package app.game.anim;

import info.velreto.yojijukugo.ui.game.GameActivity;

// confirm dialog
public final class RestartDialogObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public RestartDialogObserver(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Each event builds a new RewardedAdConfirmDialog and shows it, tagged with its class simple name.
         * The event value is ignored.
         */
        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            new RewardedAdConfirmDialog().show(activity.getSupportFragmentManager(), RewardedAdConfirmDialog.class.getSimpleName());
        }
    }
