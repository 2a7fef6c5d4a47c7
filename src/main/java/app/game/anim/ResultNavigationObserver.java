/*
 * Moves from the game to the result screen. The observed value is cast to ResultArguments and
 * written into an intent for ResultActivity through ResultArgumentsProperty. That activity is
 * started, and the game activity finishes so that going back doesn't return to it.
 */
package app.game.anim;

import android.content.Intent;

import info.velreto.yojijukugo.ui.game.GameActivity;
import info.velreto.yojijukugo.ui.result.ResultActivity;

import info.velreto.yojijukugo.ui.result.handlers.ResultArguments;
import common.util.view.ext.ViewExtensions;
import androidx.lifecycle.Observer;

public final class ResultNavigationObserver implements Observer {
    public final GameActivity activity;

    public ResultNavigationObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        ResultArguments arguments = (ResultArguments) object;
        Intent intent = new Intent(this.activity, ResultActivity.class);
        ViewExtensions.putArguments(intent, ResultArgumentsProperty.INSTANCE, arguments);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
