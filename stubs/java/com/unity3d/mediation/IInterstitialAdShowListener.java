// Stand-in for Unity Mediation's IInterstitialAdShowListener: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.ShowError;

public interface IInterstitialAdShowListener {
    void onInterstitialShowed(InterstitialAd ad);

    void onInterstitialClosed(InterstitialAd ad);

    void onInterstitialFailedShow(InterstitialAd ad, ShowError error, String message);

    void onInterstitialClicked(InterstitialAd ad);
}
