// Stand-in for Unity Mediation's IRewardedAdLoadListener: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public interface IRewardedAdLoadListener {
    void onRewardedLoaded(RewardedAd ad);

    void onRewardedFailedLoad(RewardedAd ad, LoadError error, String message);
}
