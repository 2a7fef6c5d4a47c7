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
        f.b.b.c.a.k0(viewModel.resetEvent);
        f.b.b.c.a.k0(viewModel.dataResetEvent);
    }

    public TopResetClickListener(TopActivity activity) {
        this.activity = activity;
    }
}
