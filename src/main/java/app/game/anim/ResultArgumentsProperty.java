package app.game.anim;

import info.velreto.yojijukugo.ui.result.ResultActivity;

public final class ResultArgumentsProperty extends i.p.c.n_2 {

    public static final ResultArgumentsProperty INSTANCE = new ResultArgumentsProperty();

    public ResultArgumentsProperty() {
        super(ResultActivity.class, "arguments", "getArguments()Linfo/velreto/yojijukugo/ui/result/ResultArguments;", 0);
    }

    /**
     * Reads the delegate at index 0 of propertyDelegates; that index must stay the slot for
     * arguments.
     */
    @Override
    public Object get(Object obj) {
        ResultActivity receiver = (ResultActivity) obj;
        return receiver.argumentsDelegate.getValue(receiver, ResultActivity.propertyDelegates[0]);
    }
}
