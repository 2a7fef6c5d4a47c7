package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

/**
 * Fades in the word label and the word list together.
 */
public final class ResultFadeOutCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultFadeOutCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        // Both views get the same arguments, so they appear in step.
        ViewExtensions.fadeIn(activity.binding.wordsLabel, 200L);
        ViewExtensions.fadeIn(activity.binding.recyclerView, 200L);
    }
}
