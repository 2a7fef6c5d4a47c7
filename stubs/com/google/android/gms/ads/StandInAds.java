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

    /**
     * Runs a full-screen ad's callbacks in order: shown, the reward (when there is one), dismissed.
     * An ad that was shown before fails to show.
     */
    public static void show(FullScreenContentCallback callback, boolean shownBefore, Runnable reward) {
        if (shownBefore) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            }
            return;
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (reward != null) {
            reward.run();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
