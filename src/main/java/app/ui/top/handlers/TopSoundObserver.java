/*
 * Plays the button sound resource through the activity's audio player each time it is notified;
 * the Unit payload carries nothing.
 */
package app.ui.top.handlers;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlin.Unit;

public final class TopSoundObserver implements Observer<Unit> {
    public final TopActivity activity;

    /**
     * The sound plays at volume 0.2F.
     */
    @Override
    public final void onChanged(Unit unit) {
        activity.audioPlayer.getValue().playSound(R.raw.button, 0.2F);
    }

    public TopSoundObserver(TopActivity activity) {
        this.activity = activity;
    }
}
