package app.ui.top.handlers;

import androidx.lifecycle.Observer;

import app.ads.AudioPlayer;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlin.Unit;

public final class TopSoundObserver implements Observer<Unit> {
    public final TopActivity activity;

    /**
     * The cast needs activity.audioPlayer to hold an AudioPlayer, or it throws ClassCastException. The
     * sound plays at volume 0.2F.
     */
    @Override
    public final void onChanged(Unit unit) {
        ((AudioPlayer) activity.audioPlayer.getValue()).playSound(R.raw.button, 0.2F);
    }

    public TopSoundObserver(TopActivity activity) {
        this.activity = activity;
    }
}
