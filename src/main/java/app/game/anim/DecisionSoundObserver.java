/*
 * Plays the decision sound at volume 0.2 through the activity's sound player on every change,
 * whatever the observed value is.
 */
package app.game.anim;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.game.GameActivity;

import androidx.lifecycle.Observer;

public final class DecisionSoundObserver implements Observer {
    public final GameActivity activity;

    public DecisionSoundObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        this.activity.getSoundPlayer().playSound(R.raw.decision5, 0.2F);
    }
}
