// Stand-in for Google Mobile Ads' InterstitialAd: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, InterstitialAd::new);
    }

    public void show(Activity activity) {
        show(() -> { });
    }
}
