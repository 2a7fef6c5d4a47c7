/*
 * Reacts to an interstitial's full-screen events: on dismissal it asks the manager for a fresh ad
 * and then runs the caller's onDismissed action, while a failure to show is only logged and does
 * not run onDismissed.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final Function0<Unit> onDismissed;

    public InterstitialCallback(InterstitialAdManager manager, Function0<Unit> onDismissed) {
        this.manager = manager;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reloading first means the next ad is already requested when the action runs.
        manager.loadAd();
        onDismissed.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        String errorMessage = error.getMessage();
        if (errorMessage == null) {
            errorMessage = "Unknown interstitial error";
        }
        timber.log.Timber.e(errorMessage);
    }

    @Override
    public void onAdShowedFullScreenContent() {}
}
