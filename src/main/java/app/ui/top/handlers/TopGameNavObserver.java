/*
 * Starts GameActivity whenever GameArguments arrive, passing a GameIntentInitializer so those
 * arguments travel in the launch intent; each notification makes one startActivityWithCallback
 * call.
 */
package app.ui.top.handlers;

import androidx.lifecycle.Observer;

import app.game.anim.GameArguments;

import info.velreto.yojijukugo.ui.game.GameActivity;
import info.velreto.yojijukugo.ui.top.TopActivity;

public final class TopGameNavObserver implements Observer<GameArguments> {
    public final TopActivity activity;

    @Override
    public final void onChanged(GameArguments arguments) {
        common.util.view.ext.ViewExtensions.startActivityWithCallback(activity, GameActivity.class, new GameIntentInitializer(arguments));
    }

    public TopGameNavObserver(TopActivity activity) {
        this.activity = activity;
    }
}
