/*
 * One-argument function that receives a launch Intent and stores the captured GameArguments in it
 * through the GameActivity arguments property.
 */
package app.ui.top.handlers;

import android.content.Intent;

import app.game.anim.GameArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GameIntentInitializer extends Lambda implements Function1 {
    public final GameArguments arguments;

    @Override
    public Object invoke(Object o) {
        Intent intent = (Intent) o;
        GameArgumentsProperty property = GameArgumentsProperty.INSTANCE;
        common.util.view.ext.ViewExtensions.putArguments(intent, property, arguments);
        return Unit.INSTANCE;
    }

    public GameIntentInitializer(GameArguments arguments) {
        // Arity 1 matches Function1, and the result is always Unit.
        super(1);
        this.arguments = arguments;
    }
}
