/*
 * Click listener for the next action. It launches a ResultNextButtonCoroutine for the activity's
 * view model in viewModelScope on Dispatchers.IO.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.result.ResultActivity;

import kotlinx.coroutines.CoroutineScope;

public final class ResultClickListener implements View.OnClickListener {
    public final ResultActivity activity;

    public ResultClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResultViewModel viewModel = activity.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // viewModelScope cancels the coroutine when the view model is cleared. The null completion
        // serves only as a template; launch makes the running instance through create, with its
        // own completion. The body runs on an IO thread, not the main thread.
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultNextButtonCoroutine(viewModel, null));
    }
}
