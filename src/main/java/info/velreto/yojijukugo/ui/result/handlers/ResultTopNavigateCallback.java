/*
 * Observer that starts TopActivity in a cleared task on each Unit event.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.result.ResultActivity;
import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlin.Unit;

public final class ResultTopNavigateCallback implements Observer<Unit> {
    public final ResultActivity activity;

    public ResultTopNavigateCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit unit) {
        // No finish() call is needed here. The CLEAR_TASK flag that ClearTaskIntentInitializer
        // sets already removes this activity along with the rest of the task.
        ViewExtensions.startActivityWithCallback(activity, TopActivity.class, ClearTaskIntentInitializer.INSTANCE);
    }
}
