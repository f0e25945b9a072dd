// Stand-in for Google Mobile Ads' NativeAd: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final String headline;
    private final MediaContent mediaContent = new MediaContent();
    private final Image icon = new Image() {
        private final Drawable drawable = new ColorDrawable(Color.GRAY);

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    };

    public NativeAd(String adUnitId) {
        headline = "Test ad " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * Body, call to action, price, store, advertiser and the 4.5 star rating are fixed values
     * here, where the library returns what the served ad supplies.
     */
    public String getBody() {
        return "Test ad body";
    }

    public String getCallToAction() {
        return "Install";
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Store";
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return 4.5;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
