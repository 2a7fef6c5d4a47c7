/*
 * Observer that plays the R.raw.button sound each time its Unit event arrives. It uses the same
 * 0.2F second argument as ResultDecisionSoundCallback.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import info.velreto.yojijukugo.R;
import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

public final class ResultButtonSoundCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultButtonSoundCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        activity.getSoundPlayer().playSound(R.raw.button, 0.2F);
    }
}
