package app.game.anim;

import android.view.View;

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
        // An unlocked hint shows directly. Otherwise a loaded ad asks for confirmation. Without an
        // ad the loading dialog appears.
        f.b.b.c.a.k0(viewModel.hintUnlocked ? viewModel.showHintEvent
                : adLoaded ? viewModel.showRewardedAdConfirmEvent : viewModel.showHintLoadingEvent);
    }
}
