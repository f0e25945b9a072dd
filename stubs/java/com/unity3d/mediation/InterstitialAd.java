// Stand-in for Unity Mediation's InterstitialAd: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

import android.app.Activity;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public class InterstitialAd extends FullscreenAd {
    public InterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void load(IInterstitialAdLoadListener listener) {
        startLoad(() -> listener.onInterstitialLoaded(this),
                () -> listener.onInterstitialFailedLoad(this, LoadError.NO_FILL, "No fill"));
    }

    public void show(IInterstitialAdShowListener listener) {
        startShow(() -> listener.onInterstitialShowed(this),
                () -> listener.onInterstitialClosed(this),
                () -> listener.onInterstitialFailedShow(this, ShowError.AD_NOT_LOADED, "Ad not loaded"));
    }
}
