// Stand-in: the minified name of Kotlin's Lambda base class, kept because many first-commit lines extend it.
package i.p.c;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
