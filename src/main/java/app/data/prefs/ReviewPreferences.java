/*
 * Exposes the SharedPreferences file named "review", opened in private mode (0), through prefs; it
 * is fetched from the Context at construction.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPreferences {
    public final SharedPreferences prefs;

    public ReviewPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("review", 0);
    }
}
