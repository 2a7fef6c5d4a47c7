package app.ui.top.handlers;

import android.view.View;

import info.velreto.yojijukugo.ui.top.TopActivity;

public final class TopClearClickListener implements View.OnClickListener {
    public final TopActivity activity;

    /**
     * Like every top-screen click, this passes resetEvent first, then listEvent.
     */
    @Override
    public final void onClick(View view) {
        TopViewModel viewModel = activity.getVm();
        common.util.view.ext.ViewExtensions.fire(viewModel.resetEvent);
        common.util.view.ext.ViewExtensions.fire(viewModel.listEvent);
    }

    public TopClearClickListener(TopActivity activity) {
        this.activity = activity;
    }
}
