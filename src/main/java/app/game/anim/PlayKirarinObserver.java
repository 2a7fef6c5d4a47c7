/*
 * Plays the kirarin sound through the activity's sound player on every change of the observed
 * value, which is ignored. Apart from the sound resource, it matches PlayButtonSoundObserver.
 */
package app.game.anim;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class PlayKirarinObserver implements androidx.lifecycle.Observer {

        public final GameActivity activity;

        public PlayKirarinObserver(GameActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onChanged(Object it) {
            GameActivity activity = this.activity;
            i.p.c.j_2.e(activity, "this$0");
            activity.getSoundPlayer().playSound(R.raw.kirarin, 0.4F);
        }
    }
