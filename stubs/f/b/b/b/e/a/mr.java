// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. The feature flags; c3 says whether initialisation is
// available (it is, on this machine).
package f.b.b.b.e.a;

import android.content.Context;

public final class mr {
    public static final er<Boolean> c3 = new er<>(Boolean.TRUE);
    public static Context context;

    public static void a(Context context) {
        mr.context = context;
    }
}
