package app.ui.top.handlers;

import android.view.View;

import info.velreto.yojijukugo.ui.top.TopActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class TopLaunchClickListener implements View.OnClickListener {
    public final TopActivity activity;

    /**
     * Each click builds a new TopLaunchCoroutine, with a null second argument, and hands it to V
     * on Dispatchers.b_4.
     */
    @Override
    public final void onClick(View view) {
        TopViewModel viewModel = activity.getVm();
        CoroutineScope scope = d.i.b.e_2.F(viewModel);
        f.b.b.c.a.V(scope, Dispatchers.b_4, 0, new TopLaunchCoroutine(viewModel, null), 2, null);
    }

    public TopLaunchClickListener(TopActivity activity) {
        this.activity = activity;
    }
}
