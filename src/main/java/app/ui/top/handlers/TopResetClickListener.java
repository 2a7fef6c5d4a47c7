package app.ui.top.handlers;

import android.view.View;

import info.velreto.yojijukugo.ui.top.TopActivity;

public final class TopResetClickListener implements View.OnClickListener {
    public final TopActivity activity;

    /**
     * Same leading resetEvent step as the other top-screen click listeners, followed by
     * dataResetEvent.
     */
    @Override
    public final void onClick(View view) {
        TopViewModel viewModel = activity.getVm();
        common.util.view.ext.ViewExtensions.fire(viewModel.resetEvent);
        common.util.view.ext.ViewExtensions.fire(viewModel.dataResetEvent);
    }

    public TopResetClickListener(TopActivity activity) {
        this.activity = activity;
    }
}
