package app.game.anim;

import android.media.MediaPlayer;

import info.velreto.yojijukugo.ui.game.GameActivity;

// interstitial Ad
public final class InterstitialAdCallback extends f.b.b.b.a.k_2 {

        public final GameActivity activity;

        public InterstitialAdCallback(GameActivity activity) {
            this.activity = activity;
        }

        /**
         * Shows the hint only when isFinished was set, then clears the flag so a later dismissal
         * does not repeat it.
         */
        @Override
        public void a() {
            o.a.a.a("onRewardedAdDismissed");
            GameActivity activity = this.activity;
            i.s.f_2<Object>[] properties = GameActivity.propertyDelegates;
            GameViewModel viewModel = activity.getViewModel();
            if (viewModel.isFinished) {
                viewModel.showHint();
            } 
            viewModel.isFinished = false;
            MediaPlayer mediaPlayer = this.activity.getSoundPlayer().mediaPlayer;
            // Music resumes only if a player exists and is not already playing, matching the pause
            // in c().
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            // The used ad is dropped before a new one is requested.
            this.activity.rewardedAd = null;
            this.activity.loadRewardedAd();
        }

        @Override
        public void b(f.b.b.b.a.a error) {
            // A null message is logged as a fixed fallback text; a fresh ad is still requested.
            String message = error.b;
            o.a.a.b(message == null ? "Unknown interstitial error" : message);
            GameActivity activity = this.activity;
            i.s.f_2<Object>[] properties = GameActivity.propertyDelegates;
            activity.loadRewardedAd();
        }

        @Override
        public void c() {
            GameActivity activity = this.activity;
            i.s.f_2<Object>[] properties = GameActivity.propertyDelegates;
            activity.getSoundPlayer().pauseMusic();
        }
    }
