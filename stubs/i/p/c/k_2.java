// Stand-in: the minified name under which many of the app's classes extend Kotlin's Lambda base class.
package i.p.c;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda {
    public k_2(int arity) {
        super(arity);
    }
}
