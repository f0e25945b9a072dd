// Stand-in for Unity Ads' IUnityAdsInitializationListener: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
