/*
 * Kotlin zero-argument function that starts background music by calling playBgm on the activity's
 * sound player. It returns Unit because Function0 must hand back an object.
 */
package app.game.anim;

import info.velreto.yojijukugo.ui.game.GameActivity;

public final class PlayMusicFunction extends i.p.c.k_2 implements kotlin.jvm.functions.Function0 {

        public final GameActivity activity;

        public PlayMusicFunction(GameActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            GameActivity activity = this.activity;
            activity.getSoundPlayer().playBgm();
            return kotlin.Unit.INSTANCE;
        }
    }
