// Stand-in: the minified name of kotlin.Unit, kept because many first-commit lines return it.
package i;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
