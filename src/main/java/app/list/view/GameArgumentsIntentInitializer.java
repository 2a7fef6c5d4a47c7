/*
 * Fills the intent that starts the game screen by putting the held GameArguments into it, with the
 * GameActivity arguments property reference as the property passed to ViewExtensions.putArguments,
 * and returns Unit.
 */
package app.list.view;

import android.content.Intent;

import app.game.anim.GameArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameArgumentsIntentInitializer extends Lambda implements Function1 {

    public final GameArguments arguments;

    public GameArgumentsIntentInitializer(GameArguments gameArguments) {
        super(1);
        this.arguments = gameArguments;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "it");
        GameArgumentsProperty property = GameArgumentsProperty.INSTANCE;
        GameArguments arguments = this.arguments;
        // Fails here with a NullPointerException if the navigation event carried null arguments,
        // before anything is written to the intent.
        Intrinsics.checkNotNullExpressionValue(arguments, "arguments");
        common.util.view.ext.ViewExtensions.putArguments(intent, property, arguments);
        return Unit.INSTANCE;
    }
}
