// Stand-in for Google Mobile Ads' RewardedInterstitialAd: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd extends FullScreenAd {
    /**
     * An empty reward without the library's getAmount and getType; each show passes this same
     * object.
     */
    private static final RewardItem REWARD = new RewardItem() { };

    private RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, RewardedInterstitialAd::new);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        show(() -> rewardListener.onUserEarnedReward(REWARD));
    }
}
