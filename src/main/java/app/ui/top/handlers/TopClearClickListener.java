/*
 * Top-screen click handler bound to one TopActivity; it looks the view model up on every click
 * rather than caching it, and fires two of that view model's events.
 */
package app.ui.top.handlers;

import android.view.View;

import info.velreto.yojijukugo.ui.top.TopActivity;

public final class TopClearClickListener implements View.OnClickListener {
    public final TopActivity activity;

    /**
     * Like every top-screen click, this passes buttonSoundEvent first, then openRecommendedAppsEvent.
     */
    @Override
    public final void onClick(View view) {
        TopViewModel viewModel = activity.getViewModel();
        common.util.view.ext.ViewExtensions.fire(viewModel.buttonSoundEvent);
        common.util.view.ext.ViewExtensions.fire(viewModel.openRecommendedAppsEvent);
    }

    public TopClearClickListener(TopActivity activity) {
        this.activity = activity;
    }
}
