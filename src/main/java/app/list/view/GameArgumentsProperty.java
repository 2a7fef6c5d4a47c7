/*
 * Singleton reference to GameActivity's arguments property; get reads getArguments() from the
 * given activity, and GameArgumentsIntentInitializer passes this instance to putArguments.
 */
package app.list.view;

import info.velreto.yojijukugo.ui.game.GameActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class GameArgumentsProperty extends PropertyReference1Impl {
    public static final GameArgumentsProperty INSTANCE = new GameArgumentsProperty();

    public GameArgumentsProperty() {
        super(GameActivity.class, "arguments", "getArguments()Linfo/velreto/yojijukugo/ui/game/GameArguments;", 0);
    }

    @Override // kotlin.jvm.internal.PropertyReference1Impl
    public Object get(Object obj) {
        return ((GameActivity) obj).getArguments();
    }
}
