// Stand-in for Unity Ads' UnityAdsShowOptions: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
