// Stand-in for StartApp's StartAppAd: a plain replacement so the app's code runs; no ad network is reached.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /** Shows an interstitial when StartAppSDK.fill is on and says whether one was shown. */
    public static boolean showAd(Context context) {
        if (!StartAppSDK.fill) {
            return false;
        }
        StartAppSDK.shown.add("interstitial");
        return true;
    }
}
