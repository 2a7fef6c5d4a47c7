/*
 * Plays the incorrect-answer sound at volume 0.2 through the activity's sound player on every
 * change, whatever the observed value is.
 */
package app.game.anim;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.game.GameActivity;

import androidx.lifecycle.Observer;

public final class IncorrectSoundObserver implements Observer {
    public final GameActivity activity;

    public IncorrectSoundObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        this.activity.getSoundPlayer().playSound(R.raw.incorrect2, 0.2F);
    }
}
