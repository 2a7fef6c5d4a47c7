package app.game.anim;

import info.velreto.yojijukugo.ui.game.GameActivity;

// restart dialog
public final class RestartDialogObserver implements d.o.t {

        public final GameActivity activity;

        public RestartDialogObserver(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Each event builds a new RestartDialog and shows it, tagged with its class simple name.
         * The event value is ignored.
         */
        @Override
        public final void a(Object it) {
            d.l.b.p activity = this.activity;
            i.s.f_2<Object>[] properties = GameActivity.propertyDelegates;
            i.p.c.j_2.e(activity, "this$0");
            new RestartDialog().x0(activity.r(), RestartDialog.class.getSimpleName());
        }
    }
