// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
