/*
 * Reacts to any change of the observed value by giving the activity's current rewarded ad a
 * full-screen callback and then showing it, with an ActivityHolder to receive the reward.
 */
package app.game.anim;

import com.google.android.gms.ads.rewarded.RewardedAd;

import info.velreto.yojijukugo.ui.game.GameActivity;

import androidx.lifecycle.Observer;

public final class AdStateObserver implements Observer {
    public final GameActivity activity;

    public AdStateObserver(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object object) {
        RewardedAd rewardedAd = this.activity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(this.activity));
        }
        // The field is read again instead of reusing rewardedAd, and a null ad means nothing is
        // shown.
        RewardedAd shownAd = this.activity.rewardedAd;
        if (shownAd != null) {
            shownAd.show(this.activity, new ActivityHolder(this.activity));
        }
    }
}
