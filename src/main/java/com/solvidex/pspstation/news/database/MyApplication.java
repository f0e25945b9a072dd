/*
 * Application subclass that stores itself in a static field when created, and starts ad SDKs only
 * when asked to through a separate method. That method runs only when the settings flag equals
 * "1", and the static app-open manager stays null until the Google Mobile Ads initialization
 * callback runs.
 */
package com.solvidex.pspstation.news.database;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.solvidex.pspstation.news.database.util.AppOpenManager;
import com.solvidex.pspstation.news.database.util.Settings;
import com.startapp.sdk.adsbase.StartAppAd;

public class MyApplication extends MultiDexApplication {
    public static MyApplication me;
    public static String mulai = "mulai";
    private static AppOpenManager appOpenManager;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onCreate() {
        super.onCreate();
        me = this;

    }

    /**
     * onCreate does not call this, so ads start only after some caller invokes it.
     */
    public void Iklanmulai() {
        if (Settings.ON_OFF_ADS.equals("1")) {
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            // The empty callback ignores the initialization result.
            AppLovinSdk.getInstance(this).initializeSdk(configuration -> {});
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // This is built only after initialization completes.
                    MyApplication.appOpenManager = new AppOpenManager(MyApplication.this);
                    Log.d("Myappok", "Load.......");
                }
            });
        }
    }
}
