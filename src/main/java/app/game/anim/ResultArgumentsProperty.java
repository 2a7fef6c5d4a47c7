/*
 * Kotlin property reference to ResultActivity's arguments, shared through a single INSTANCE.
 */
package app.game.anim;

import info.velreto.yojijukugo.ui.result.ResultActivity;

public final class ResultArgumentsProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final ResultArgumentsProperty INSTANCE = new ResultArgumentsProperty();

    public ResultArgumentsProperty() {
        // The name and getter signature passed here describe ResultActivity.getArguments and must
        // stay in step with that getter if it changes.
        super(ResultActivity.class, "arguments", "getArguments()Linfo/velreto/yojijukugo/ui/result/ResultArguments;", 0);
    }

    /**
     * Reads the activity's arguments.
     */
    @Override
    public Object get(Object obj) {
        ResultActivity receiver = (ResultActivity) obj;
        return receiver.getArguments();
    }
}
