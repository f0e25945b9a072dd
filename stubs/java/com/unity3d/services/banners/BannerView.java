// Stand-in for Unity Ads' BannerView: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    private IListener listener;

    /**
     * The placement and size are ignored, so the view stays empty even after a load.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UnityAds.fill) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
            }
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
