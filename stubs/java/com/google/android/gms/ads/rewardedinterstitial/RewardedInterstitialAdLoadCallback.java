// Stand-in for Google Mobile Ads' RewardedInterstitialAdLoadCallback: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
