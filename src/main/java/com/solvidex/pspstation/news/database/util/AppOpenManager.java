package com.solvidex.pspstation.news.database.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.solvidex.pspstation.news.database.MyApplication;

/**
 * Loads an AdMob app-open ad and shows it over the activity that brings the app back to the
 * foreground, then loads the next one.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static AppOpenManager registered;
    private final MyApplication myApplication;
    private AppOpenAd appOpenAd;
    private boolean isShowingAd = false;
    private boolean inBackground = false;
    private Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        // Each launch of the home screen makes a new manager: only the newest one follows the app.
        if (registered != null) {
            myApplication.unregisterActivityLifecycleCallbacks(registered);
        }
        registered = this;
        myApplication.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(myApplication, Settings.ADMOB_OPEN, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }

    public void showAdIfAvailable(Activity activity) {
        if (isShowingAd || appOpenAd == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }
        });
        AppOpenAd ad = appOpenAd;
        // An ad is shown once: the next one is loaded when this one closes.
        appOpenAd = null;
        ad.show(activity);
    }

    /**
     * The app comes to the foreground when an activity starts after the one on screen stopped. The
     * manager is made once the launcher is on screen, so until another activity starts, any stop
     * is the launcher's.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (inBackground) {
            inBackground = false;
            showAdIfAvailable(activity);
        }
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (currentActivity == null || activity == currentActivity) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
