/*
 * Zero-argument Kotlin function returning Unit; its single shared instance is passed where an
 * action must be given but nothing should run.
 */
package app.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A block that does nothing. */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
