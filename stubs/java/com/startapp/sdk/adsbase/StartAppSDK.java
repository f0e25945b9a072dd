// Stand-in for StartApp's StartAppSDK: a plain replacement so the app's code runs; no ad network is reached.
package com.startapp.sdk.adsbase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StartAppSDK {
    /** Test switch: when true StartApp ads load and show; when false they answer no fill. */
    public static boolean fill = false;
    /** Test hook: one entry ("interstitial") for every StartApp interstitial shown. */
    public static final List<String> shown = new ArrayList<>();

    public static void init(Context context, String appId, SDKAdPreferences adPreferences, boolean returnAdsEnabled) {
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
    }
}
