// Stand-in for the Google Mobile Ads SDK (not the real SDK): ads are answered on this machine, no network.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
