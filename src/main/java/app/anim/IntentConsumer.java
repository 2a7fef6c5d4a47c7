/*
 * One-argument Kotlin function that ignores the Intent it receives and returns Unit; the shared
 * INSTANCE fits wherever an intent callback is required.
 */
package app.anim;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A consumer that does nothing. */
public final class IntentConsumer extends Lambda<Unit> implements Function1<Intent, Unit> {
    public static final IntentConsumer INSTANCE = new IntentConsumer();

    public IntentConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(Intent it) {
        return Unit.INSTANCE;
    }
}
