/*
 * Observer that plays the R.raw.decision24 sound on each Unit event. It uses the same 0.2F second
 * argument as the button sound.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

public final class ResultDecisionSoundCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultDecisionSoundCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        activity.getSoundPlayer().playSound(R.raw.decision24, 0.2F);
    }
}
