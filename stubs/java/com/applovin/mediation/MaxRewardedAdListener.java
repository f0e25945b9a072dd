// Stand-in for AppLovin MAX's MaxRewardedAdListener: a plain replacement so the app's code runs; no ad network is reached.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
