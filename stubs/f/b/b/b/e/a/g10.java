// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. The adapter loader: remembers the context and app id it was
// started with.
package f.b.b.b.e.a;

import android.content.Context;

public final class g10 {
    public static g10 a;

    public Context context;
    public String appId;

    public void a(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
