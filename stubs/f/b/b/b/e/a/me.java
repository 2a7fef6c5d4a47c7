// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. The SDK's log.
package f.b.b.b.e.a;

import android.util.Log;

public final class me {
    private static final String TAG = "Ads";

    public static void k2(String message) {
        Log.i(TAG, message);
    }

    public static void H2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
