// Stand-in for Unity Mediation's UnityMediation: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.mediation;

import android.os.Handler;
import android.os.Looper;

public class UnityMediation {
    public static void initialize(InitializationConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> configuration.listener.onInitializationComplete());
    }
}
