/*
 * Observer that opens a new ReviewReminderDialogFragment on each Unit event.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import app.dialog.ReviewReminderDialogFragment;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlin.Unit;

public final class ResultDictionaryCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultDictionaryCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        // The simple class name is the fragment tag, so the FragmentManager can find the shown
        // dialog later by that tag.
        new ReviewReminderDialogFragment().show(
                activity.getSupportFragmentManager(), ReviewReminderDialogFragment.class.getSimpleName());
    }
}
