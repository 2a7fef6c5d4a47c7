package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

/**
 * Fades out the word label and the word list together.
 */
public final class ResultFadeOutCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultFadeOutCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        // Both views get the same arguments, so they disappear in step.
        ViewExtensions.fadeOut(activity.binding.wordsLabel, 200L, 0.0F, null, 6);
        ViewExtensions.fadeOut(activity.binding.recyclerView, 200L, 0.0F, null, 6);
    }
}
