/*
 * Property reference to GameActivity's arguments getter, shared as one INSTANCE.
 * GameIntentCallback hands it to putArguments as the key that names which property the intent
 * carries.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import info.velreto.yojijukugo.ui.game.GameActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class GameArgumentsProperty extends PropertyReference1Impl {
    public static final GameArgumentsProperty INSTANCE = new GameArgumentsProperty();

    public GameArgumentsProperty() {
        super(GameActivity.class, "arguments", "getArguments()Linfo/velreto/yojijukugo/ui/game/GameArguments;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // The cast throws ClassCastException for any receiver that is not a GameActivity.
        return ((GameActivity) receiver).getArguments();
    }
}
