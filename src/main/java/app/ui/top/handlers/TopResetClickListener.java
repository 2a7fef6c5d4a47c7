/*
 * Top-screen click handler holding its TopActivity and calling getViewModel on every click, so it
 * fires into whatever view model that returns at the moment; its end result is a request to open
 * settings.
 */
package app.ui.top.handlers;

import android.view.View;

import info.velreto.yojijukugo.ui.top.TopActivity;

public final class TopResetClickListener implements View.OnClickListener {
    public final TopActivity activity;

    /**
     * Same leading buttonSoundEvent step as the other top-screen click listeners, followed by
     * openSettingsEvent.
     */
    @Override
    public final void onClick(View view) {
        TopViewModel viewModel = activity.getViewModel();
        common.util.view.ext.ViewExtensions.fire(viewModel.buttonSoundEvent);
        common.util.view.ext.ViewExtensions.fire(viewModel.openSettingsEvent);
    }

    public TopResetClickListener(TopActivity activity) {
        this.activity = activity;
    }
}
