package app.game.anim;

import i.p.b.l_2;
import i.p.c.k_2;

public final class NullCellFilter extends k_2 implements l_2 {
    public static final NullCellFilter INSTANCE;

    static {
        INSTANCE = new NullCellFilter();
    }

    public NullCellFilter() {
        super(1);
    }

    /**
     * Returns true exactly when the argument is null. All callers share INSTANCE.
     */
    public final Boolean f(final Object object) {
        return object == null;
    }
}
