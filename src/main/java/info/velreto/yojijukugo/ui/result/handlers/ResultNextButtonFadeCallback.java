/*
 * Observer that fades the next button in over 200 ms. The word list, the label and the top button
 * fade in with the same duration.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

/**
 * Fades in the next button once the observed event fires.
 */
public final class ResultNextButtonFadeCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultNextButtonFadeCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        ViewExtensions.fadeIn(activity.binding.nextButton, 200L);
    }
}
