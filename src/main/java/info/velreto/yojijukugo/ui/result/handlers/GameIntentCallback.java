/*
 * Intent initializer that carries one GameArguments value. ResultGameRestartCallback builds a new
 * one for each restart and passes it to startActivityWithCallback, so the GameActivity intent gets
 * those arguments.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.content.Intent;

import app.game.anim.GameArguments;

import common.util.view.ext.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GameIntentCallback extends Lambda<Unit> implements Function1<Intent, Unit> {
    public final GameArguments arguments;

    public GameIntentCallback(GameArguments arguments) {
        super(1);
        this.arguments = arguments;
    }

    @Override
    public Unit invoke(Intent intent) {
        // Writes the stored arguments under the GameActivity arguments property.
        ViewExtensions.putArguments(intent, GameArgumentsProperty.INSTANCE, arguments);
        return Unit.INSTANCE;
    }
}
