// Stand-in: the minified name of Kotlin's Function1, kept because many first-commit lines implement it.
// f(p) is the function's body; invoke(p) hands on to it.
package i.p.b;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R f(P p);

    @Override
    default R invoke(P p) {
        return f(p);
    }
}
