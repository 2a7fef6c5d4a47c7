/*
 * A single shared predicate that returns true exactly when a cell is null, such as a position that
 * Question.clearPoints has emptied.
 */
package app.game.anim;

import kotlin.jvm.functions.Function1;
import i.p.c.k_2;

public final class NullCellFilter extends k_2 implements Function1 {
    public static final NullCellFilter INSTANCE;

    static {
        INSTANCE = new NullCellFilter();
    }

    public NullCellFilter() {
        super(1);
    }

    public final Boolean invoke(final Object cell) {
        return cell == null;
    }
}
