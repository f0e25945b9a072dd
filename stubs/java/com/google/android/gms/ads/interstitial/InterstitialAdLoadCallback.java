// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
