// Stand-in for Unity Ads' UnityBannerSize: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.services.banners;

public class UnityBannerSize {
    /** The stand-in banner has no content, so the size is not kept. */
    public UnityBannerSize(int width, int height) {
    }
}
