package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

/**
 * Fades in the top button, using the same arguments as the other fade callbacks.
 */
public final class ResultTopButtonFadeCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultTopButtonFadeCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        ViewExtensions.fadeIn(activity.binding.topButton, 200L);
    }
}
