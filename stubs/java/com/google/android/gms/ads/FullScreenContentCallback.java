// Stand-in for Google Mobile Ads' FullScreenContentCallback: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
