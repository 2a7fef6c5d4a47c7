/*
 * Top-screen start handler: after firing the button-sound event, it either opens the list or
 * starts a game, depending on a stored flag.
 */
package app.ui.top.handlers;

import android.view.View;

import app.common.live.Event;
import app.game.anim.GameArguments;

import info.velreto.yojijukugo.ui.top.TopActivity;

public final class TopStartClickListener implements View.OnClickListener {
    public final TopActivity activity;

    @Override
    public final void onClick(View view) {
        TopViewModel viewModel = activity.getViewModel();
        common.util.view.ext.ViewExtensions.fire(viewModel.buttonSoundEvent);
        // The flag is read on every click and defaults to false, so with no saved value the click
        // starts a game with arguments (1, false).
        if (viewModel.tutorialPreference.prefs.getBoolean("is_watched", false)) {
            common.util.view.ext.ViewExtensions.fire(viewModel.openListEvent);
        } else {
            GameArguments arguments = new GameArguments(1, false);
            // Posts the Event directly with postValue, which delivers it later on the main thread.
            viewModel.gameStartEvent.postValue(new Event<>(arguments));
        }
    }

    public TopStartClickListener(TopActivity activity) {
        this.activity = activity;
    }
}
