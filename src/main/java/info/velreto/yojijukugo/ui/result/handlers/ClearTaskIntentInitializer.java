/*
 * Stateless intent initializer shared through one INSTANCE. ResultTopNavigateCallback passes it
 * when starting TopActivity, so the new screen opens in a cleared task.
 */
package info.velreto.yojijukugo.ui.result.handlers;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearTaskIntentInitializer extends Lambda<Unit> implements Function1<Intent, Unit> {
    public static final ClearTaskIntentInitializer INSTANCE = new ClearTaskIntentInitializer();

    public ClearTaskIntentInitializer() {
        super(1);
    }

    @Override
    public Unit invoke(Intent intent) {
        // setFlags replaces any flags already on the intent. NEW_TASK together with CLEAR_TASK
        // removes the activities already in the task, so back cannot return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Unit.INSTANCE;
    }
}
