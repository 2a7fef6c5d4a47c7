package app.game.anim;

import android.media.MediaPlayer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import info.velreto.yojijukugo.ui.game.GameActivity;

// rewarded Ad
public final class InterstitialAdCallback extends FullScreenContentCallback {

        public final GameActivity activity;

        public InterstitialAdCallback(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Shows the hint only when rewardEarned was set, then clears the flag so a later dismissal
         * does not repeat it.
         */
        @Override
        public void onAdDismissedFullScreenContent() {
            timber.log.Timber.d("onRewardedAdDismissed");
            GameActivity activity = this.activity;
            GameViewModel viewModel = activity.getViewModel();
            if (viewModel.rewardEarned) {
                viewModel.showHint();
            } 
            viewModel.rewardEarned = false;
            MediaPlayer mediaPlayer = this.activity.getSoundPlayer().bgm;
            // Music resumes only if a player exists and is not already playing, matching the pause
            // in onAdShowedFullScreenContent().
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            // The used ad is dropped before a new one is requested.
            this.activity.rewardedAd = null;
            this.activity.loadRewardedAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError error) {
            // A null message is logged as a fixed fallback text; a fresh ad is still requested.
            String message = error.getMessage();
            timber.log.Timber.e(message == null ? "Unknown interstitial error" : message);
            GameActivity activity = this.activity;
            activity.loadRewardedAd();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            GameActivity activity = this.activity;
            activity.getSoundPlayer().pauseBgm();
        }
    }
