// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
