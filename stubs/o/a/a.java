// Stand-in: the minified name of Timber, kept because first-commit lines log through it.
// a is a debug message, b an error message; both hand on to Timber.
package o.a;

import timber.log.Timber;

public final class a {
    private a() {
    }

    public static void a(String message) {
        Timber.d(message);
    }

    public static void b(String message) {
        Timber.e(message);
    }
}
