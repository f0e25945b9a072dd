// Part of the Google Mobile Ads stand-in: loading and showing shared by its full-screen ads
// (interstitial, rewarded interstitial, app-open); no ad network is reached.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Function;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback = new FullScreenContentCallback() { };
    private boolean loaded = true;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts the ad that create makes when MobileAds.fill is on, no fill otherwise. */
    protected static <T> void load(String adUnitId, AdLoadCallback<T> loadCallback, Function<String, T> create) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.fill) {
                loadCallback.onAdLoaded(create.apply(adUnitId));
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill", "com.google.android.gms.ads"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows a loaded ad once: showed at once, then onClose and dismissed posted. */
    protected void show(Runnable onClose) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!loaded) {
            main.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(1, "Ad not loaded", "com.google.android.gms.ads")));
            return;
        }
        loaded = false;
        MobileAds.shown.add(adUnitId);
        callback.onAdShowedFullScreenContent();
        main.post(() -> {
            onClose.run();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
