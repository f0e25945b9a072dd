// Part of the AppLovin MAX stand-in: load, isReady and showAd shared by MaxInterstitialAd and MaxRewardedAd;
// no ad network is reached.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.sdk.AppLovinSdk;

abstract class FullscreenAd {
    final MaxAd ad = new MaxAd() { };
    private final String adUnitId;
    MaxAdListener listener;
    private boolean ready;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinSdk.fill) {
                ready = true;
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new SimpleMaxError(204, "No fill"));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (!ready) {
            main.post(() -> listener.onAdDisplayFailed(ad, new SimpleMaxError(-1, "Ad not ready")));
            return;
        }
        ready = false;
        AppLovinSdk.shown.add(adUnitId);
        listener.onAdDisplayed(ad);
        onShowStarted();
        main.post(() -> {
            onShowFinished();
            listener.onAdHidden(ad);
        });
    }

    /** Called right after onAdDisplayed; rewarded ads add their own callback here. */
    void onShowStarted() {
    }

    /** Called just before onAdHidden; rewarded ads add their own callbacks here. */
    void onShowFinished() {
    }
}
