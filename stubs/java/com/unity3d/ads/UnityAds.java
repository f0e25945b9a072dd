// Stand-in for Unity Ads' UnityAds: a plain replacement so the app's code runs; no ad network is reached.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {
    /** Test switch for Unity Ads, Unity Mediation and Unity banners: true loads, false answers no fill. */
    public static boolean fill = false;
    /** Test hook: the placement or ad unit id of every full-screen Unity ad shown, in order. */
    public static final List<String> shown = new ArrayList<>();

    private static final Set<String> loaded = new HashSet<>();

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete());
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions showOptions,
                            IUnityAdsShowListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!loaded.remove(placementId)) {
            main.post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
                    "Placement not ready"));
            return;
        }
        shown.add(placementId);
        listener.onUnityAdsShowStart(placementId);
        main.post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED,
        SKIPPED
    }
}
