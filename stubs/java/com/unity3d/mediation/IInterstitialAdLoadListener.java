// Stand-in for Unity Mediation's IInterstitialAdLoadListener: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public interface IInterstitialAdLoadListener {
    void onInterstitialLoaded(InterstitialAd ad);

    void onInterstitialFailedLoad(InterstitialAd ad, LoadError error, String message);
}
