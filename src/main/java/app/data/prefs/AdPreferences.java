/*
 * Opens the private ("ad", mode 0) SharedPreferences for a non-null Context when constructed.
 */
package app.data.prefs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AdPreferences {
    public AdPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.getSharedPreferences("ad", 0);
    }
}
