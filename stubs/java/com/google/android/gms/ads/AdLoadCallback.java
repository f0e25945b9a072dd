// Stand-in for Google Mobile Ads' AdLoadCallback: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
