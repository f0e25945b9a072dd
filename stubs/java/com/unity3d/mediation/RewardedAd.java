// Stand-in for Unity Mediation's RewardedAd: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public class RewardedAd extends FullscreenAd {
    private static final IReward REWARD = new IReward() { };

    public RewardedAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void load(IRewardedAdLoadListener listener) {
        startLoad(() -> listener.onRewardedLoaded(this),
                () -> listener.onRewardedFailedLoad(this, LoadError.NO_FILL, "No fill"));
    }

    public void show(IRewardedAdShowListener listener) {
        startShow(() -> listener.onRewardedShowed(this),
                () -> {
                    // The reward always fires just before close here; no skipped show withholds
                    // it.
                    listener.onUserRewarded(this, REWARD);
                    listener.onRewardedClosed(this);
                },
                () -> listener.onRewardedFailedShow(this, ShowError.AD_NOT_LOADED, "Ad not loaded"));
    }
}
