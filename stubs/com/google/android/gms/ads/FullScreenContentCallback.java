// Stand-in for the Google Mobile Ads SDK (not the real SDK): ads are answered on this machine, no network.
// A full-screen ad calls these in order: shown, then dismissed (or failed to show).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
