// Part of the Unity Mediation stand-in: load and show shared by InterstitialAd and RewardedAd; no ad network is reached.
package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;

abstract class FullscreenAd {
    private final String adUnitId;
    private boolean loaded;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts onLoaded when UnityAds.fill is on, onFailed otherwise. */
    void startLoad(Runnable onLoaded, Runnable onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = UnityAds.fill;
            if (loaded) {
                onLoaded.run();
            } else {
                onFailed.run();
            }
        });
    }

    /** Runs onShowed now and posts onClosed when loaded; posts onFailed when not. */
    void startShow(Runnable onShowed, Runnable onClosed, Runnable onFailed) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!loaded) {
            main.post(onFailed);
            return;
        }
        loaded = false;
        UnityAds.shown.add(adUnitId);
        onShowed.run();
        main.post(onClosed);
    }
}
