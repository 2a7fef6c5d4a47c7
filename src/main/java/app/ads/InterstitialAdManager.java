/*
 * Loads one Google Mobile Ads interstitial at a time and keeps it in interstitialAd once the load
 * succeeds. loadAd clears the field first, so it reads null while a request is in flight or after
 * one fails; the callback fills it in on success and only logs on failure.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import info.velreto.yojijukugo.R;

import app.data.prefs.AdPreferences;

/**
 * A class which manages loading of the {@link InterstitialAd}.
 *
 * @see AdPreferences
 * @see InterstitialAd
 */
public final class InterstitialAdManager {
    public final Context context;

    public InterstitialAd interstitialAd;

    public InterstitialAdManager(Context context, AdPreferences adPreference) {
        this.context = context;
    }
    
    /**
     * A plain request with no extras.
     */
    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public final void loadAd() {
        interstitialAd = null;
        InterstitialAd.load(
            context,
            context.getString(R.string.admob_unit_id_interstitial),
            buildAdRequest(),
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    timber.log.Timber.e(error.getMessage());
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The qualified this is needed because the parameter shadows the field.
                    InterstitialAdManager.this.interstitialAd = interstitialAd;
                }
            }
        );
    }
}
