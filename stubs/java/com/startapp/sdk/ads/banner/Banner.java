// Stand-in for StartApp's Banner: a plain replacement so the app's code runs; no ad network is reached.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends FrameLayout {
    /** Starts loading at once: posts onReceiveAd when StartAppSDK.fill is on, onFailedToReceiveAd otherwise. */
    public Banner(Context context, BannerListener listener) {
        super(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (StartAppSDK.fill) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
