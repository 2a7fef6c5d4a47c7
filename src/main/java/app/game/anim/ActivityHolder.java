package app.game.anim;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import info.velreto.yojijukugo.ui.game.GameActivity;

/**
 * Holds only the GameActivity passed when showing the rewarded ad.
 */
public final class ActivityHolder implements OnUserEarnedRewardListener {
    public final GameActivity activity;

    public ActivityHolder(GameActivity activity) {
        this.activity = activity;
    }

    /** The ad was watched to the end: the hint shows when it is dismissed. */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.getViewModel().rewardEarned = true;
    }
}
