package app.game.anim;

import info.velreto.yojijukugo.ui.game.GameActivity;

import d.o.t;

public final class AdStateObserver implements t {
    public final GameActivity activity;

    public AdStateObserver(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * Attaches the content callback first, then shows the ad.
     */
    @Override
    public final void a(final Object object) {
        f.b.b.b.a.c0.a rewardedAd = this.activity.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.a(new RewardedAdContentCallback(this.activity));
        }
        // Each step reads rewardedAd again and is skipped if it is null.
        f.b.b.b.a.c0.a shownAd = this.activity.rewardedAd;
        if (shownAd != null) {
            shownAd.b(this.activity, new ActivityHolder(this.activity));
        }
    }
}
