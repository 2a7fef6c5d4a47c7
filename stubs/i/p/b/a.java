// Stand-in: the minified name of Kotlin's Function0, kept because many first-commit lines implement it.
// a() is the function's body; invoke() hands on to it.
package i.p.b;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
