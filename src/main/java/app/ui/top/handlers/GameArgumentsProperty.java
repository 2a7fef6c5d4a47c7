/*
 * Reflective handle for GameActivity's arguments property, shared through INSTANCE and passed to
 * putArguments by GameIntentInitializer.
 */
package app.ui.top.handlers;

import info.velreto.yojijukugo.ui.game.GameActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class GameArgumentsProperty extends PropertyReference1Impl {
    public static final GameArgumentsProperty INSTANCE = new GameArgumentsProperty();

    public GameArgumentsProperty() {
        super(GameActivity.class, "arguments", "getArguments()Linfo/velreto/yojijukugo/ui/game/GameArguments;", 0);
    }

    @Override
    public Object get(Object o) {
        // Throws ClassCastException for anything that is not a GameActivity.
        return ((GameActivity) o).getArguments();
    }
}
