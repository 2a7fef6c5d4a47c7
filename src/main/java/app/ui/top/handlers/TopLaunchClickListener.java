package app.ui.top.handlers;

import android.view.View;

import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TopLaunchClickListener implements View.OnClickListener {
    public final TopActivity activity;

    /**
     * Each click builds a new TopLaunchCoroutine, with a null second argument, and hands it to V
     * on Dispatchers.IO.
     */
    @Override
    public final void onClick(View view) {
        TopViewModel viewModel = activity.getViewModel();
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TopLaunchCoroutine(viewModel, null));
    }

    public TopLaunchClickListener(TopActivity activity) {
        this.activity = activity;
    }
}
