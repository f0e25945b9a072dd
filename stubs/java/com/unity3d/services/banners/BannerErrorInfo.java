// Stand-in for Unity Ads' BannerErrorInfo: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    private final String message;

    BannerErrorInfo(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BannerErrorInfo: " + message;
    }
}
