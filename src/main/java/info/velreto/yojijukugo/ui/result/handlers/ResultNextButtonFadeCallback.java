package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

/**
 * Fades out the next button once the observed event fires.
 */
public final class ResultNextButtonFadeCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultNextButtonFadeCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        // the last argument is the mask of parameters left at their defaults
        ViewExtensions.fadeOut(activity.binding.nextButton, 200L, 0.0F, null, 6);
    }
}
