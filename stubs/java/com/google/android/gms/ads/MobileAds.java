// Stand-in for Google Mobile Ads' MobileAds: a plain replacement so the app's code runs; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class MobileAds {
    /** Test switch: when true every Google ad request loads; when false it answers no fill. */
    public static boolean fill = false;
    /** Test hook: the ad unit id of every full-screen Google ad shown, in order. */
    public static final List<String> shown = new ArrayList<>();

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
