// Stand-in for the Google Mobile Ads SDK (not the real SDK): ads are answered on this machine, no network.
// Loads succeed unless a test calls setLoadsFail(true).
package com.google.android.gms.ads;

public final class StandInAds {
    private static volatile boolean loadsFail;

    private StandInAds() {
    }

    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /** The error a load answers with, or null when loads succeed. */
    public static LoadAdError loadError() {
        return loadsFail ? new LoadAdError(3, "No fill.") : null;
    }
}
