/*
 * Click listener that looks up the view model through the activity on each click and raises two
 * events on it.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.view.View;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.result.ResultActivity;

/**
 * Fires both the retry (button sound) and the close event when clicked.
 */
public final class ResultHideViewsClickListener implements View.OnClickListener {
    public final ResultActivity activity;

    public ResultHideViewsClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResultViewModel viewModel = activity.getViewModel();
        ViewExtensions.fire(viewModel.buttonSoundEvent);
        // goToTopEvent fires second, after the sound event, so the sound request is raised before
        // the request to leave.
        ViewExtensions.fire(viewModel.goToTopEvent);
    }
}
