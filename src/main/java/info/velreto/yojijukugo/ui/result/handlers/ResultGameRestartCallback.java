/*
 * Observer that turns each GameArguments value into a GameActivity launch carrying those
 * arguments, then closes the result screen.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import androidx.lifecycle.Observer;

import app.game.anim.GameArguments;

import common.util.view.ext.ViewExtensions;

import info.velreto.yojijukugo.ui.game.GameActivity;
import info.velreto.yojijukugo.ui.result.ResultActivity;

public final class ResultGameRestartCallback implements Observer<GameArguments> {
    public final ResultActivity activity;

    public ResultGameRestartCallback(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(GameArguments arguments) {
        GameIntentCallback init = new GameIntentCallback(arguments);
        ViewExtensions.startActivityWithCallback(activity, GameActivity.class, init);
        // finish() after starting the game takes the result screen off the back stack, so pressing
        // back in the game does not return here.
        activity.finish();
    }
}
