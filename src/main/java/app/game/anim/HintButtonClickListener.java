package app.game.anim;

import android.view.View;

import common.util.view.ext.ViewExtensions;
import info.velreto.yojijukugo.ui.game.GameActivity;

public final class HintButtonClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public HintButtonClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GameViewModel viewModel = this.activity.getViewModel();
        boolean adLoaded = this.activity.rewardedAd != null;
        // A hint already on screen gets a message. Otherwise a loaded ad asks for confirmation. Without an
        // ad the loading dialog appears.
        ViewExtensions.fire(viewModel.hintButtonEvent);
        ViewExtensions.fire(viewModel.isShowingHint() ? viewModel.hintShowingDialogEvent
                : adLoaded ? viewModel.showRewardedAdConfirmEvent : viewModel.showHintLoadingEvent);
    }
}
