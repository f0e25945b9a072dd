// Stand-in for AppLovin MAX's MaxAdView: a plain replacement so the app's code runs; no ad network is reached.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final MaxAd ad = new MaxAd() { };
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    /**
     * Format is ignored here, while the real MAX view sizes itself by it; loadAd answers only from
     * AppLovinSdk.fill.
     */
    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinSdk.fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new SimpleMaxError(204, "No fill"));
            }
        });
    }
}
