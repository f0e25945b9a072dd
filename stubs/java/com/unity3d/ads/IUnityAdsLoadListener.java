// Stand-in for Unity Ads' IUnityAdsLoadListener: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
