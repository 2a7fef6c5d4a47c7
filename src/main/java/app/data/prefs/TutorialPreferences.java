/*
 * Exposes the SharedPreferences file named "tutorial", opened in private mode (0), through prefs;
 * it is fetched from the Context at construction.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPreferences {
    public final SharedPreferences prefs;

    public TutorialPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("tutorial", 0);
    }
}
