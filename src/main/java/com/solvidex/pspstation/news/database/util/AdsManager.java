/*
 * Loads and shows interstitial, banner, medium-rectangle, rewarded and native ads from the Google
 * Mobile Ads, AppLovin MAX, Unity and StartApp SDKs, and starts the caller's next Activity once an
 * interstitial is closed or skipped. The network is chosen by string keys held in Settings. init
 * starts the SDKs and preloads ads. The show methods and their listeners then work from static
 * fields: the loaded ad objects, the last Activity, Intent and request code, and per-network 0/1
 * request flags and failure counters. Each loader uses its flag to avoid overlapping requests, and
 * after a failure or a passed limit it hands over to LoadInter, loadbanerbackup or showInterbackup
 * with a key from Settings. Most methods do nothing, or only navigate or hide the layout, unless
 * Settings.ON_OFF_ADS equals "1".
 */
package com.solvidex.pspstation.news.database.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.solvidex.pspstation.news.database.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.SDKAdPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class AdsManager {
    /**
     * The Activity, Intent and request code of the latest showInterAd or interreward call;
     * Loadunityinter also replaces the Activity. Ad listeners that fire after the show call, such
     * as MAX onAdHidden and the Unity close and complete callbacks, navigate with these fields
     * rather than with their own arguments, so a newer call changes where a pending ad leads.
     */
    public static Activity contex;
    public static Intent inten;
    static int requstCodes;
    /**
     * Count of failed MAX interstitial loads. LoadMaxInterstitialAd requests only while this is 3
     * or less, so after four failures every call goes to the router. This class only ever
     * increments it.
     */
    public static int imax = 0;
    /**
     * Count of failed AdMob interstitial loads, allowed while 2 or less, so three failures are
     * tolerated. It is set back to 0 only when a shown AdMob interstitial is dismissed.
     */
    static int iadmob = 0;
    /**
     * Container from the latest interreward call. The MAX rewarded listener, created in maxreward,
     * has no container of its own, so it hides this one on reward and on close.
     */
    public static RelativeLayout adContainers;
    /**
     * AdMob interstitial request flag. It is 1 from the start of a request and goes back to 0 on
     * failure or when showInterAdmob runs. A loaded but unshown ad therefore keeps it at 1 and
     * blocks a replacement request.
     */
    static int loadsimob;
    /**
     * Count of failed Unity Mediation interstitial loads. Loading stops once it passes 3.
     */
    public static int iunity = 0;
    /**
     * Latest Unity banner view, created in unitybanner's initialization callback.
     */
    static BannerView     bottomBanner;
    /**
     * True from a successful Unity interstitial load until that ad closes, completes or fails to
     * show. showInterunty shows only while it is true and otherwise goes to the backup.
     */
    public static Boolean sowunity        = false;
    /**
     * MAX interstitial flag, 1 while an ad object is loading or loaded. It is reset on display,
     * close or load failure, and when sowmaxinter finds no ready ad.
     */
    public static int     load            = 0;
    /**
     * StartApp initialization flag. loadInterstartappm sets it to 1 after initializing, and each
     * StartApp show sets it back to 0 so the next load initializes again.
     */
    static        int     loads           = 0;
    /**
     * Consecutive MAX rewarded load failures, which set the retry delay. A successful load sets it
     * to 0.
     */
    static        int     retryAttempt    = 0;
    /**
     * Unity interstitial request flag, cleared on load failure and by showInterunty.
     */
    public static int     loadui          = 0;
    static        int     x               = 1;
    /**
     * Banner state, one pair per network: the counter holds failed loads and the flag is 1 while a
     * request is out. Loading is allowed while badmob is 2 or less, bmax 3 or less and bunity 3 or
     * less.
     */
    static        int     badmob          = 0;
    static        int     loadbanadmob    = 0;
    static        int     bmax            = 0;
    static        int     loadbanmax      = 0;
    static        int     bunity          = 0;
    static        int     loadbanunity    = 0;
    /**
     * StartApp banner flag. At 0, startappbaner builds a new banner; the banner listener sets it
     * back to 0 on receive, failure or impression.
     */
    public static int     bstart          = 0;
    /**
     * Count of failed AdMob medium-rectangle loads. After three, adptiveBannerAd goes straight to
     * the MAX medium rectangle.
     */
    static        int     badaftif        = 0;
    /**
     * True while a Unity rewarded ad is loaded and unshown; showrewardunity shows only when it is
     * set.
     */
    static        Boolean okunityreward   = false;
    /**
     * Native ad balance: each failure adds 1 and each success subtracts 1. A native request is
     * made only while it is 3 or less.
     */
    static        int     erorntv         = 0;
    /**
     * AdMob adaptive banner built in loadBannerAd's initialization callback.
     */
    public static AdView  gadView;

    /**
     * Unity Mediation interstitial created by Loadunityinter and shown by showInterunty on the
     * mediation path.
     */
    static InterstitialAd interstitialAdunity;
    /**
     * MAX banner and MAX medium-rectangle views. Each call that builds one replaces the reference.
     */
    public static MaxAdView      APadView;
    public static MaxAdView      MRCE;

    /**
     * MAX interstitial, null until the first LoadMaxInterstitialAd call gets past its guards.
     */
    public static MaxInterstitialAd interstitialmaxAds;
    /**
     * Unity Mediation rewarded ad, replaced on every mediation-path loadunityReward call.
     */
    private static RewardedAd       rewardedAdunity;
    /**
     * MAX rewarded ad. interreward and showrewardInterAdmob show it only when it is non-null and
     * ready.
     */
    static MaxRewardedAd     rewardedAd;

    /**
     * AdMob rewarded interstitial. Non-null means loaded and not yet rewarded or failed.
     * loadadaReward requests a new one only while it is null.
     */
    static RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Native ad currently shown. It is destroyed when a newer one arrives.
     */
    static NativeAd loadedNativeAd;

    /**
     * Loaded AdMob interstitial, cleared once it is on screen or a load fails.
     */
    static com.google.android.gms.ads.interstitial.InterstitialAd intertialadmob;

    /**
     * Either navigates at once or shows an interstitial from the network named by Inter. When an
     * ad is shown, navigation happens later in that network's close callback or in its fallback.
     */
    public static void showInterAd(String Inter, Activity context, Intent intent, int requstCode) {
        // Stored before branching because the MAX, Unity and StartApp show paths read these fields
        // in their listeners, not the arguments.
        contex     = context;
        inten      = intent;
        requstCodes = requstCode;
        // An ad is shown on every (INTERVAL + 1)th call. With INTERVAL 2 and COUNTER 0, the first
        // call sets COUNTER to 1 and navigates, and the second sets it to 2 and navigates. The
        // third call finds 2, resets it to 0 and shows an ad.
        if (Settings.COUNTER == Settings.INTERVAL) {
            Settings.COUNTER = 0;
            if (Settings.ON_OFF_ADS.equals("1")) {
                switch (Inter) {
                    // An empty key means no network, so the next screen opens at once.
                    case "":
                        startActivity(context, intent, requstCode);
                        break;
                    case "ADMOB":
                        showInterAdmob(context, intent, requstCode);
                        break;
                    case "MAX":
                        sowmaxinter(context, intent, requstCode);
                        break;
                    case "UNITY":
                        showInterunty(context, intent, requstCode);
                        break;
                    // APPLOVIN is served by the MAX interstitial.
                    case "APPLOVIN":
                        sowmaxinter(context, intent, requstCode);
                        break;
                    case "STARTAPP":
                        sowstartappinter(context, intent, requstCode);
                        break;
                }
            } else {
                // With ads off, this turn in the interval is used up without showing anything and
                // the screen opens directly.
                startActivity(context, intent, requstCode);
            }
        } else {
            Settings.COUNTER = Settings.COUNTER + 1;
            startActivity(context, intent, requstCode);
        }
    }

    public static void init(Activity context, LinearLayout bannerLayout) {
        // Each SDK's interstitial preload is started from that SDK's own initialization callback,
        // so no load is requested before its initialize call has reported back.
        Log.d("dbgiklan", " initilaize");
        if (Settings.ON_OFF_ADS.equals("1")) {
            MobileAds.initialize(context, initializationStatus -> {
                Log.d("dbgiklan", " initilaize Admob");
                LoadInter("ADMOB", context);
            });

            // The mediation provider and the muted setting are applied to the SDK instance before
            // initializeSdk is called.
            AppLovinSdk.getInstance(context).setMediationProvider("max");
            AppLovinSdk.getInstance(context).getSettings().setMuted(true);
            AppLovinSdk
                    .getInstance(context)
                    .getSettings()
                    .setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ADVERTISING_ID_1", "TEST_DEVICE_ADVERTISING_ID_2"));
            // This callback only preloads the MAX interstitial. The rewarded ad is set up by
            // maxreward, which calls initializeSdk again.
            AppLovinSdk.initializeSdk(context, configuration -> {
                LoadInter("MAX", context);
                Log.d("dbgiklan", " initilaize max");
            });
            // Settings.Unity_mediasi chooses between Unity Mediation and the plain Unity Ads SDK.
            // In both branches the interstitial load is requested even when initialization fails,
            // which leaves counting and retrying to the loader's own failure callback.
            if (Settings.Unity_mediasi) {
                UnityMediation.initialize(InitializationConfiguration
                        .builder()
                        .setGameId(Settings.unityGameID)
                        .setInitializationListener(new IInitializationListener() {
                            @Override
                            public void onInitializationComplete() {
                                LoadInter("UNITY", context);
                                Log.d("dbgiklan", " initilaize Unity");
                            }

                            @Override
                            public void onInitializationFailed(SdkInitializationError sdkInitializationError, String s) {
                                Log.d("dbgiklan", " initilaize Failed unity " + s);
                                LoadInter("UNITY", context);
                            }
                        })
                        .build());
            } else {
                UnityAds.initialize(context, Settings.unityGameID, Settings.TESTMODE_UNITY_ADS, new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        Log.d("dbgiklan", " initilaize non");
                        LoadInter("UNITY", context);
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                        Log.d("dbgiklan", " initilaize failed unity" + s);
                        LoadInter("UNITY", context);
                    }
                });
            }
        }
        // These run whether or not ads are on. LoadInter, loadadaReward and maxreward test
        // Settings.ON_OFF_ADS themselves; StartApp is initialized through LoadInter, and the
        // AdMob, MAX and Unity rewarded ads are requested here.
        LoadInter("STARTAPP", context);
        loadadaReward(context);
        // maxreward is what assigns rewardedAd. Until the AppLovin init callback has run it is
        // null, and rewarded requests pass MAX over.
        maxreward(context);
        loadunityReward(context);
    }

    public static void LoadInter(String Inter, Activity context) {
        // Maps a network key to its interstitial loader; the empty key and keys that match no case
        // do nothing. Load failure callbacks also call this with Settings.ADMOB, Settings.MAX or
        // Settings.Unity, so the network retried next depends on the values those fields hold.
        Log.d("loadinter ", " loadInterbackup " + Inter);
        if (Settings.ON_OFF_ADS.equals("1")) {
            switch (Inter) {
                case "":
                    break;
                case "ADMOB":
                    loadInterAdmob(context);
                    break;
                case "MAX":
                    LoadMaxInterstitialAd(context);
                    break;
                case "UNITY":
                    Loadunityinter(context);
                    break;
                // APPLOVIN loads through the MAX loader.
                case "APPLOVIN":
                    LoadMaxInterstitialAd(context);
                    break;
                case "STARTAPP":
                    loadInterstartappm(context);
                    break;
            }
        }
    }

    public static void sowbanner(Context context, LinearLayout bannerLayout) {
        // For ADMOB, MAX and UNITY, a StartApp banner is placed first and the network's banner is
        // requested after it. When that banner loads, its listener clears the layout and adds
        // itself, replacing the StartApp banner. APPLOVIN requests only the MAX banner, and
        // APPODEAL adds nothing.
        Log.d("iklan", " BANNER SOW");
        if (Settings.ON_OFF_ADS.equals("1")) {
            switch (Settings.SELECT_ADS) {
                case "ADMOB":
                    startappbaner(context, bannerLayout);
                    loadBannerAd(context, bannerLayout);
                    break;
                case "MAX":
                    startappbaner(context, bannerLayout);
                    maxbanner(context, bannerLayout);
                    break;
                case "APPODEAL":
                    break;
                case "UNITY":
                    startappbaner(context, bannerLayout);
                    unitybanner(context, bannerLayout);
                    break;
                case "APPLOVIN":
                    maxbanner(context, bannerLayout);
                    break;
                case "STARTAPP":
                    startappbaner(context, bannerLayout);
                    break;
            }
        } else {
            // With ads off, the slot is collapsed rather than left empty.
            bannerLayout.setVisibility(View.GONE);
        }
    }

    //ADPTIVEBANNER
    public static void sowadptiveBannerAd(Context context, LinearLayout bannerLayout) {
        // Fills the slot with a 300 by 250 medium rectangle. ADMOB, UNITY and STARTAPP all try the
        // AdMob one first, which moves to MAX after failures; MAX and APPLOVIN go to MAX directly.
        Log.d("applovinmaxmrce", " panggil ok" + Settings.SELECT_ADS);
        if (Settings.ON_OFF_ADS.equals("1")) {
            switch (Settings.SELECT_ADS) {
                case "ADMOB":
                    adptiveBannerAd(context, bannerLayout);
                    break;
                case "MAX":
                    Log.d("applovinmaxmrce", " panggil 2");
                    maxmrce(context, bannerLayout);
                    break;
                case "APPODEAL":
                    break;
                case "UNITY":
                    adptiveBannerAd(context, bannerLayout);
                    break;
                case "APPLOVIN":
                    Log.d("applovinmaxmrce", " panggil 2");
                    maxmrce(context, bannerLayout);
                    break;
                case "STARTAPP":
                    adptiveBannerAd(context, bannerLayout);

                    break;
            }
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    public static void interreward(Activity context, RelativeLayout adContainer, Intent intent, int requstCode) {
        // Shows a rewarded ad from the network in Settings.SELECT_ADS. The container is stored so
        // the MAX rewarded listener can hide it. The intent and request code open a new screen
        // only on the StartApp path, or when a Unity fallback ends in showInterbackup.
        contex         = context;
        inten          = intent;
        requstCodes    = requstCode;
        adContainers  = adContainer;
        if (Settings.ON_OFF_ADS.equals("1")) {
            switch (Settings.SELECT_ADS) {
                // An empty key means no rewarded network, so the container is only hidden.
                case "":
                    adContainer.setVisibility(View.GONE);
                    break;
                case "ADMOB":
                    showrewardInterAdmob(context, adContainer, intent, requstCode);
                    break;
                case "MAX":
                    // Until maxreward's init callback has assigned rewardedAd, Unity's is tried.
                    if (rewardedAd != null && rewardedAd.isReady()) {
                        rewardedAd.showAd();
                    } else {
                        showrewardunity(context, adContainer, intent, requstCode);
                    }
                    // The container is hidden straight after the show request, whichever branch
                    // ran and before any of the ad's own callbacks arrive.
                    adContainer.setVisibility(View.GONE);
                    break;
                case "APPODEAL":
                    break;
                case "UNITY":
                    showrewardunity(context, adContainer, intent, requstCode);
                    break;
                case "STARTAPP":
                    // sowstartappinter reads the stored contex, inten and requstCodes set above.
                    sowstartappinter(context, intent, requstCode);
                    adContainer.setVisibility(View.GONE);
                    break;
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    public static void loadInterAdmob(Activity context) {
        // Requests one AdMob interstitial at a time, using the five keywords from Settings.
        // Starting from 0, three failures in a row raise iadmob to 3, after which calls skip AdMob
        // and go to LoadInter with Settings.ADMOB. The count returns to 0 only when a shown AdMob
        // interstitial is dismissed.
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (iadmob <= 2) {
                // A loaded ad keeps loadsimob at 1, so it is not replaced before showInterAdmob
                // shows it.
                if (loadsimob == 0) {
                    loadsimob   = 1;
                    AdRequest adRequest = new AdRequest.Builder()
                            .addKeyword(Settings.ADMOB_HPK1)
                            .addKeyword(Settings.ADMOB_HPK2)
                            .addKeyword(Settings.ADMOB_HPK3)
                            .addKeyword(Settings.ADMOB_HPK4)
                            .addKeyword(Settings.ADMOB_HPK5)
                            .build();
                    // The ad is stored only on success. While a request is pending the field stays
                    // null, so a show at that moment takes the fallback.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(context, Settings.ADMOB_INTER, adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            Log.d("dbgiklan", " loadinter Admob ok");
                            intertialadmob = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("dbgiklan", " loadinter Admob failed");
                            // The flag is cleared before LoadInter, so a retry through this loader
                            // is not blocked. The failure is counted only after that call returns.
                            loadsimob      = 0;
                            intertialadmob = null;
                            LoadInter(Settings.ADMOB, context);
                            iadmob++;
                        }
                    });
                }
            } else {
                LoadInter(Settings.ADMOB, context);
            }
        }
    }

    /**
     * A new MaxInterstitialAd is created for each load that starts, so a loaded one is kept until
     * sowmaxinter shows it.
     */
    public static void LoadMaxInterstitialAd(Activity context) {
        if (Settings.ON_OFF_ADS.equals("1")) {
            // Four failed loads are tolerated: imax values 0 to 3 pass, and the fourth failure
            // sets it to 4.
            if (imax <= 3) {
                AppLovinSdk.getInstance(context).setMediationProvider("max");
                AppLovinSdk
                        .getInstance(context)
                        .getSettings()
                        .setTestDeviceAdvertisingIds(Arrays.asList("TEST_DEVICE_ADVERTISING_ID_1", "TEST_DEVICE_ADVERTISING_ID_2"));
                // load stays 1 from here until the ad is displayed, closed or fails. A second call
                // in that time goes to LoadInter with Settings.MAX instead of starting another
                // request.
                if (load == 0) {
                    load = 1;
                    // Each load gets a new MaxInterstitialAd bound to the Activity passed to this
                    // call, and the listener below captures that Activity.
                    interstitialmaxAds = new MaxInterstitialAd(Settings.aplovinmaxinter, context);
                    Log.d("dbgiklan", " load  " + context);

                    interstitialmaxAds.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd maxAd) {
                            Log.d("dbgiklan", " load  ");
                        }

                        @Override
                        public void onAdDisplayed(MaxAd maxAd) {
                            load = 0;
                        }

                        @Override
                        public void onAdHidden(MaxAd maxAd) {
                            Log.d("dbgiklan", " onAdHidden " + maxAd);
                            // Closing the ad is what opens the next screen, using the Activity,
                            // Intent and request code stored by the show call.
                            startActivity(contex, inten, requstCodes);
                            // The flag is reset before the preload so that the next
                            // LoadMaxInterstitialAd call is not turned away.
                            load = 0;
                            LoadInter(Settings.SELECT_ADS, context);
                        }

                        @Override
                        public void onAdClicked(MaxAd maxAd) {
                        }

                        @Override
                        public void onAdLoadFailed(String s, MaxError maxError) {
                            Log.d("dbgiklan", " onAdLoadFailed " + maxError);
                            imax++;
                            load = 0;
                            LoadInter(Settings.MAX, context);
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                            Log.d("dbgiklan", " onAdDisplayFailed " + maxError);
                            // A display failure falls back to the interstitial router with the
                            // stored intent and request code, but with the Activity that started
                            // this load.
                            showInterbackup(Settings.MAX, context, inten, requstCodes);
                            load = 0;
                        }
                    });
                    interstitialmaxAds.loadAd();
                } else {
                    LoadInter(Settings.MAX, context);
                }
            } else {
                LoadInter(Settings.MAX, context);
            }
        }
    }

    public static void Loadunityinter(Activity context) {
        // Loads a Unity interstitial through Unity Mediation or plain Unity Ads, depending on
        // Settings.Unity_mediasi, and sets sowunity when one is ready. Only the mediation path
        // counts failures in iunity; the plain path has only the loadui guard.
        Log.d("dbgiklan", " load unity");
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (Settings.Unity_mediasi) {
                // This also replaces the stored Activity that later close callbacks navigate from.
                contex = context;
                if (iunity <= 3) {
                    if (loadui == 0) {
                        loadui = 1;
                        Log.d("dbgiklan", " loading unity");
                        // Initialization is requested again here. The interstitial is created and
                        // loaded right after that call returns, not from its callbacks, which are
                        // empty.
                        UnityMediation.initialize(InitializationConfiguration
                                .builder()
                                .setGameId(Settings.unityGameID)
                                .setInitializationListener(new IInitializationListener() {
                                    @Override
                                    public void onInitializationComplete() {

                                    }

                                    @Override
                                    public void onInitializationFailed(SdkInitializationError sdkInitializationError, String s) {

                                    }
                                })
                                .build());
                        interstitialAdunity = new InterstitialAd(context, Settings.Unity_INTER);
                        interstitialAdunity.load(new IInterstitialAdLoadListener() {
                            @Override
                            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                                Log.d("dbgiklan", " unity ok");
                                sowunity = true;
                            }

                            @Override
                            public void onInterstitialFailedLoad(InterstitialAd interstitialAd, LoadError loadError, String s) {
                                // The count and flag are updated before LoadInter, so a retry
                                // through this loader can start a new request.
                                iunity++;
                                loadui = 0;
                                Log.d("dbgiklan", " unity failed");
                                sowunity = false;
                                LoadInter(Settings.Unity, context);
                                Log.d("Unity_INTER", " onUnityAdsFailedToLoad");
                            }
                        });
                    } else {
                        LoadInter(Settings.Unity, context);
                    }
                } else {
                    LoadInter(Settings.Unity, context);
                }
            } else {
                if (loadui == 0) {
                    loadui = 1;
                    // On the plain Unity Ads path, the placement is loaded from both
                    // initialization callbacks. A failed initialization therefore still leads to a
                    // load attempt, and if that load fails it clears loadui and retries through
                    // LoadInter.
                    UnityAds.initialize(context, Settings.unityGameID, Settings.TESTMODE_UNITY_ADS, new IUnityAdsInitializationListener() {
                        @Override
                        public void onInitializationComplete() {
                            UnityAds.load(Settings.Unity_INTER, new IUnityAdsLoadListener() {
                                @Override
                                public void onUnityAdsAdLoaded(String placementId) {
                                    Log.d("dbgiklan", " unity ok");
                                    sowunity = true;
                                }

                                @Override
                                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                                    loadui = 0;
                                    sowunity = false;
                                    LoadInter(Settings.Unity, context);
                                    Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                                }
                            });
                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                            UnityAds.load(Settings.Unity_INTER, new IUnityAdsLoadListener() {
                                @Override
                                public void onUnityAdsAdLoaded(String placementId) {
                                    Log.d("dbgiklan", " unity ok2");
                                    sowunity = true;
                                }

                                @Override
                                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                                    loadui = 0;
                                    sowunity = false;
                                    LoadInter(Settings.Unity, context);
                                    Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    public static void loadInterstartappm(Activity context) {
        // Prepares StartApp for interstitials: it initializes the SDK with an age preference of
        // 18, records user consent as given with the current time, and turns off the splash ad. No
        // ad object is held, because sowstartappinter shows through StartAppAd directly. The loads
        // flag limits this to once per show, and the method does not read Settings.ON_OFF_ADS;
        // LoadInter checks it first.
        Log.d("dbgiklan", " load startapp");
        if (loads == 0) {
            Log.d("dbgiklan", " loading startapp");
            StartAppSDK.init(context, Settings.STARAPPID, new SDKAdPreferences().setAge(18), false);
            StartAppSDK.setUserConsent(context, "pas", System.currentTimeMillis(), true);
            StartAppAd.disableSplash();
            loads = 1;
        }
    }


    public static void showInterAdmob(Activity context, Intent intent, int requstCode) {
        // Shows the held AdMob interstitial and opens the next screen when it is dismissed. If no
        // ad is held or the show fails, it goes to showInterbackup with Settings.ADMOB.
        Log.d("dbgiklan", " Sow Admob");

        // Cleared first, even with ads off, because a loaded ad holds the flag at 1; without this
        // the reload after the show could not start a new request.
        loadsimob = 0;
        if (Settings.ON_OFF_ADS.equals("1")) {
            Log.d("dbgiklan", " Sow Admob ok");
            if (intertialadmob != null) {
                intertialadmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        showInterbackup(Settings.ADMOB, context, intent, requstCode);
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // After dismissal, the network in Settings.SELECT_ADS preloads, the next
                        // screen opens with this call's arguments, and the AdMob failure count
                        // starts over.
                        LoadInter(Settings.SELECT_ADS, context);
                        startActivity(context, intent, requstCode);
                        iadmob = 0;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The ad is dropped as soon as it is on screen, so a later call does not
                        // find this ad object again.
                        intertialadmob = null;
                    }
                });
                intertialadmob.show(context);
            } else {
                showInterbackup(Settings.ADMOB, context, intent, requstCode);
                Log.d("dbgiklan", " Sow Admob Failed " + Settings.ADMOB);
            }
        } else {
            startActivity(context, intent, requstCode);
        }
    }

    public static void sowmaxinter(Activity context, Intent intent, int requstCode) {
        // Shows the ready MAX interstitial. The next screen opens from onAdHidden in the listener
        // set by LoadMaxInterstitialAd, not here.
        Log.d("dbgiklan", " Sow Max ");
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (interstitialmaxAds != null && interstitialmaxAds.isReady()) {
                Log.d("dbgiklan", " Sow Max ok");
                interstitialmaxAds.showAd();
                // This preload runs while load is still 1, since the listener clears the flag only
                // on display.
                LoadInter(Settings.SELECT_ADS, context);
            } else {
                Log.d("dbgiklan", " Sow Max failed");
                // With no ready ad, the flag is cleared so the next MAX load starts fresh, and the
                // fallback router takes over.
                load = 0;
                showInterbackup(Settings.MAX, context, intent, requstCode);
            }
        }
    }

    public static void showInterunty(Activity context, Intent intent, int requstCode) {
        // Shows the loaded Unity interstitial through mediation or plain Unity Ads. On close or
        // completion it opens the next screen with the stored fields and preloads
        // Settings.SELECT_ADS. With nothing loaded, or on a show failure, it goes to
        // showInterbackup with Settings.Unity; it does not read Settings.ON_OFF_ADS.
        Log.d("dbgiklan", " Sow unity");
        if (sowunity) {
            // Cleared before showing so the reload after close can request a new ad.
            loadui = 0;
            if (Settings.Unity_mediasi) {
                interstitialAdunity.show(new IInterstitialAdShowListener() {
                    @Override
                    public void onInterstitialShowed(InterstitialAd interstitialAd) {
                        Log.d("dbgiklan", " Sow unity");
                    }

                    @Override
                    public void onInterstitialClosed(InterstitialAd interstitialAd) {
                        startActivity(contex, inten, requstCodes);
                        LoadInter(Settings.SELECT_ADS, context);
                        // sowunity stays true while the ad is on screen and is cleared only by
                        // close, completion or a show failure.
                        sowunity = false;
                    }

                    @Override
                    public void onInterstitialFailedShow(InterstitialAd interstitialAd, ShowError showError, String s) {
                        showInterbackup(Settings.Unity, context, intent, requstCode);
                        sowunity = false;
                        Log.d("dbgiklan", " Sow unity failed");
                    }

                    @Override
                    public void onInterstitialClicked(InterstitialAd interstitialAd) {

                    }
                });
            } else {
                // Plain Unity Ads shows by placement id, with no ad object held here.
                UnityAds.show(context, Settings.Unity_INTER, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                        showInterbackup(Settings.Unity, context, intent, requstCode);
                        sowunity = false;
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                        Log.d("dbgiklan", " Sow unity" + placementId);
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Completion opens the next screen whatever its completion state is.
                        startActivity(contex, inten, requstCodes);
                        sowunity = false;
                        LoadInter(Settings.SELECT_ADS, context);
                    }
                });
            }
        } else {
            Log.d("dbgiklan", " Sow unity failed");
            showInterbackup(Settings.Unity, context, intent, requstCode);
        }
    }

    public static void sowstartappinter(Activity context, Intent intent, int requstCode) {
        // First calls startActivity with the stored Activity, Intent and request code (for request
        // code 0 it also finishes the stored Activity), and only then asks StartApp to show an ad
        // on the given Activity.
        Log.d("dbgiklan", " Sow startapp");
        if (Settings.ON_OFF_ADS.equals("1")) {
            // Clearing loads makes the next StartApp load initialize the SDK again.
            loads = 0;
            Log.d("dbgiklan", " Sow startapp ok");
            startActivity(contex, inten, requstCodes);
            StartAppAd.showAd(context);
        } else {
            startActivity(contex, inten, requstCodes);
        }
    }

    public static void loadBannerAd(Context context, LinearLayout bannerLayout) {
        // Places an AdMob anchored adaptive banner sized to the screen width by getAdSize, whose
        // cast requires the context to be an Activity. Three failures push badmob to 3, after
        // which every call goes to loadbanerbackup with Settings.ADMOB, and this class never
        // lowers badmob.
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (badmob <= 2) {
                // The flag stays 1 from the request until a load or failure, so a second call in
                // between does nothing.
                if (loadbanadmob == 0) {
                    loadbanadmob = 1;
                    MobileAds.initialize(context, initializationStatus -> {
                        // The view is built inside the initialization callback, so nothing is
                        // requested before MobileAds reports back.
                        gadView = new AdView(context);
                        gadView.setAdUnitId(Settings.ADMOB_BANNER);
                        AdSize adSize = getAdSize((Activity) context);
                        gadView.setAdSize(adSize);

                        AdRequest adRequest = new AdRequest.Builder()
                                .addKeyword(Settings.ADMOB_HPK1)
                                .addKeyword(Settings.ADMOB_HPK2)
                                .addKeyword(Settings.ADMOB_HPK3)
                                .addKeyword(Settings.ADMOB_HPK4)
                                .addKeyword(Settings.ADMOB_HPK5)
                                .build();
                        gadView.setAdListener(new AdListener() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // The flag is cleared before the backup, so a retry through this
                                // loader is not blocked.
                                loadbanadmob = 0;
                                badmob++;
                                loadbanerbackup(Settings.ADMOB, context, bannerLayout);
                            }

                            @Override
                            public void onAdLoaded() {
                                // The banner replaces whatever the layout held, including a
                                // StartApp banner placed earlier by sowbanner.
                                bannerLayout.removeAllViews();
                                bannerLayout.addView(gadView);
                                loadbanadmob = 0;
                            }

                            @Override
                            public void onAdOpened() {
                            }
                        });
                        gadView.loadAd(adRequest);
                    });
                }
            } else {
                loadbanerbackup(Settings.ADMOB, context, bannerLayout);
            }
        }
    }

    public static void maxbanner(Context context, LinearLayout bannerLayout) {
        // Places a MAX banner after initializing the SDK. bmax counts failures against the limit
        // of 3. A click sets it to 5, past that limit, so later calls go to loadbanerbackup with
        // Settings.MAX and request no new MAX banner here.
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (bmax <= 3) {
                if (loadbanmax == 0) {
                    loadbanmax = 1;
                    AppLovinSdk.getInstance(context).setMediationProvider("max");
                    AppLovinSdk
                            .getInstance(context)
                            .getSettings()
                            .setTestDeviceAdvertisingIds(Collections.singletonList("TEST_DEVICE_ADVERTISING_ID_1"));
                    // The view is built in initializeSdk's callback, so nothing is requested
                    // before the SDK reports back. The cast requires the context to be an
                    // Activity.
                    AppLovinSdk.initializeSdk(context, configuration -> {
                        // The listener adds this local copy, so it always adds the view it was
                        // attached to, even after a later call reassigns APadView.
                        final MaxAdView banner = APadView = new MaxAdView(Settings.aplovinmaxbaner, MaxAdFormat.BANNER, (Activity) context);
                        APadView.setListener(new MaxAdViewAdListener() {
                            @Override
                            public void onAdLoaded(MaxAd ad) {
                                loadbanmax = 0;
                                // Each listener adds its own view; a refresh finds it in the slot.
                                bannerLayout.removeAllViews();
                                bannerLayout.addView(banner);
                            }

                            @Override
                            public void onAdDisplayed(MaxAd ad) {
                            }

                            @Override
                            public void onAdHidden(MaxAd ad) {
                            }

                            @Override
                            public void onAdClicked(MaxAd ad) {
                                // Pushing bmax past its limit of 3 stops further MAX banner
                                // requests after a click.
                                bmax = 5;
                            }

                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError error) {
                                bmax++;
                                loadbanmax = 0;
                                loadbanerbackup(Settings.MAX, context, bannerLayout);
                            }

                            @Override
                            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                            }

                            @Override
                            public void onAdExpanded(MaxAd ad) {
                            }

                            @Override
                            public void onAdCollapsed(MaxAd ad) {
                            }
                        });

                        // Stretch to the width of the screen for banners to be fully functional
                        int width = ViewGroup.LayoutParams.MATCH_PARENT;

                        // Banner height on phones and tablets is 50 and 90, respectively
                        int heightPx = AppLovinSdkUtils.dpToPx(context, AppLovinSdkUtils.isTablet(context) ? 90 : 50);

                        // Width fills the parent. For example, a phone with density 2.0 gets a
                        // height of 100 px from the 50 dp.
                        APadView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
                        APadView.setBackgroundColor(Color.BLACK);
                        APadView.loadAd();
                    });
                }
            } else {
                loadbanerbackup(Settings.MAX, context, bannerLayout);
            }
        }
    }

    public static void unitybanner(Context context, LinearLayout bannerLayout) {
        // Places a 320 by 50 Unity Ads banner. On the mediation path it only initializes Unity
        // Ads, with empty callbacks, and requests no banner.
        Log.d("Unitybaner", " unitybanner Load ");
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (Settings.Unity_mediasi) {
                UnityAds.initialize(context, Settings.unityGameID, Settings.TESTMODE_UNITY_ADS, new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {

                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

                    }
                });
            } else {
                // Plain path: four failures are tolerated (bunity 0 to 3). Unlike the other banner
                // loaders, a loaded banner resets the count to 0.
                if (bunity <= 3) {
                    if (loadbanunity == 0) {
                        Log.d("Unitybaner", " unitybanner Load ok");
                        loadbanunity = 1;
                        UnityAds.initialize(context, Settings.unityGameID, Settings.TESTMODE_UNITY_ADS, new IUnityAdsInitializationListener() {
                            @Override
                            public void onInitializationComplete() {
                                // Created only after initialization succeeds; the cast requires
                                // the context to be an Activity.
                                bottomBanner = new BannerView((Activity) context, Settings.Unity_BANNER, new UnityBannerSize(320, 50));
                                bottomBanner.setListener(new BannerView.IListener() {
                                    @Override
                                    public void onBannerLoaded(BannerView bannerView) {
                                        Log.d("Unitybaner", " onBannerLoaded ");
                                        bunity = 0;
                                        // Replaces the layout's content, including a StartApp
                                        // banner placed earlier by sowbanner.
                                        bannerLayout.removeAllViews();
                                        bannerLayout.addView(bottomBanner);
                                        loadbanunity = 0;
                                    }

                                    @Override
                                    public void onBannerClick(BannerView bannerView) {
                                        Log.d("Unitybaner", " onBannerClick ");
                                    }

                                    @Override
                                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                                        Log.d("Unitybaner", " onBannerFailedToLoad " + bannerErrorInfo);
                                        loadbanunity = 0;
                                        bunity++;
                                        loadbanerbackup(Settings.Unity, context, bannerLayout);
                                    }

                                    @Override
                                    public void onBannerLeftApplication(BannerView bannerView) {

                                    }
                                });
                                bottomBanner.load();
                            }

                            @Override
                            public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                                loadbanerbackup(Settings.Unity, context, bannerLayout);
                            }
                        });

                    }
                } else {
                    loadbanerbackup(Settings.Unity, context, bannerLayout);
                }
            }
        }
    }

    public static void startappbaner(Context context, LinearLayout bannerLayout) {
        // Adds a StartApp banner at the bottom centre of the layout. bstart is 1 from creation
        // until the banner is received, fails or records an impression. A call in that time goes
        // to loadbanerbackup with Settings.STARAPP instead of building another banner.
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (bstart == 0) {
                bstart = 1;
                // The SDK is initialized again for each new banner, and the layout is cleared
                // before the banner is added.
                StartAppSDK.init(context, Settings.STARAPPID, new SDKAdPreferences().setAge(18), false);
                bannerLayout.removeAllViews();
                Banner banner = new Banner(context, new BannerListener() {
                    @Override
                    public void onReceiveAd(View view) {
                        bstart = 0;
                    }

                    @Override
                    public void onFailedToReceiveAd(View view) {
                        loadbanerbackup(Settings.STARAPP, context, bannerLayout);
                        bstart = 0;
                    }

                    @Override
                    public void onImpression(View view) {
                        bstart = 0;
                    }

                    @Override
                    public void onClick(View view) {
                    }
                });
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bannerLayout.addView(banner, params);
            } else {
                loadbanerbackup(Settings.STARAPP, context, bannerLayout);
            }
        }
    }

    //MREC
    public static void adptiveBannerAd(Context context, LinearLayout linearLayout) {
        // Loads an AdMob medium rectangle (AdSize.MEDIUM_RECTANGLE) with the banner ad unit and
        // the five keywords. There is no request flag, so every call builds a new view. Three
        // failures push badaftif to 3, after which calls go straight to maxmrce.
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (badaftif <= 2) {
                MobileAds.initialize(context, initializationStatus -> {
                    AdView adView = new AdView(context);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addKeyword(Settings.ADMOB_HPK1)
                            .addKeyword(Settings.ADMOB_HPK2)
                            .addKeyword(Settings.ADMOB_HPK3)
                            .addKeyword(Settings.ADMOB_HPK4)
                            .addKeyword(Settings.ADMOB_HPK5)
                            .build();

                    AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                    adView.setAdSize(adSize);

                    adView.setAdUnitId(Settings.ADMOB_BANNER);

                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // A failure empties the slot and tries the MAX medium rectangle at
                            // once.
                            badaftif++;
                            linearLayout.removeAllViews();
                            maxmrce(context, linearLayout);
                        }

                        @Override
                        public void onAdLoaded() {
                            // A refresh loads again while the view is already in the slot.
                            linearLayout.removeView(adView);
                            linearLayout.addView(adView);
                        }

                        @Override
                        public void onAdOpened() {
                        }
                    });

                    adView.loadAd(adRequest);
                });
            } else {
                maxmrce(context, linearLayout);
            }
        }
    }

    public static void maxmrce(Context context, LinearLayout linearLayout) {
        // Loads a MAX medium rectangle into the slot. Every call creates a new view, with no
        // request flag or failure counter. The SDK is not initialized here; init and maxbanner do
        // that.
        if (Settings.ON_OFF_ADS.equals("1")) {
            Log.d("applovinmaxmrce", " panggil ");
            final MaxAdView mrce = MRCE = new MaxAdView(Settings.aplovinmaxmrce, MaxAdFormat.MREC, (Activity) context);
            MRCE.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    linearLayout.removeAllViews();
                    linearLayout.addView(mrce);

                    Log.d("applovinmaxmrce", " loader baner ");
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    Log.d("applovinmaxmrce", " onAdDisplayed baner ");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    Log.d("applovinmaxmrce", " onAdHidden baner ");
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    Log.d("applovinmaxmrce", " onAdClicked baner ");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d("applovinmaxmrce", " onAdLoadFailed baner ");
                    // Failure goes to the banner router with Settings.MAX. With that key set to
                    // MAX, the next attempt is a MAX banner rather than another medium rectangle.
                    loadbanerbackup(Settings.MAX, context, linearLayout);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.d("applovinmaxmrce", " onAdDisplayFailed baner ");
                }

                @Override
                public void onAdExpanded(MaxAd ad) {
                    Log.d("applovinmaxmrce", " onAdExpanded baner ");
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                    Log.d("applovinmaxmrce", " onAdCollapsed baner ");
                }
            });
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 250 dp tall, which is 500 px on a density 2.0 screen.
            int heightPx = AppLovinSdkUtils.dpToPx(context, 250);

            MRCE.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            MRCE.setBackgroundColor(Color.WHITE);
            MRCE.loadAd();
        }
    }

    public static void loadadaReward(Context context) {
        // Requests an AdMob rewarded interstitial with the five keywords, only while none is held,
        // so a loaded ad is not replaced. The field is set only on load, so calls made while a
        // request is pending start another request.
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (rewardedInterstitialAd == null) {
                AdRequest adRequest = new AdRequest.Builder()
                        .addKeyword(Settings.ADMOB_HPK1)
                        .addKeyword(Settings.ADMOB_HPK2)
                        .addKeyword(Settings.ADMOB_HPK3)
                        .addKeyword(Settings.ADMOB_HPK4)
                        .addKeyword(Settings.ADMOB_HPK5)
                        .build();
                RewardedInterstitialAd.load(context, Settings.ADMOB_INTERTITIAL_REWARD, adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAds) {
                        rewardedInterstitialAd = rewardedInterstitialAds;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure, the MAX rewarded path is initialized as the replacement.
                        maxreward(context);
                    }
                });
            }
        }
    }

    public static void showrewardInterAdmob(Activity context, RelativeLayout adContainer, Intent intent, int requstCode) {
        // Tries rewarded sources in turn: the AdMob rewarded interstitial, then the MAX rewarded
        // ad if it is assigned and ready, then Unity, whose own failure path ends in
        // showInterbackup. The same MAX-then-Unity step runs when the AdMob ad is missing or fails
        // to show.
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (rewardedInterstitialAd != null) {
                rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The failed ad is dropped so the next call does not try it again.
                        rewardedInterstitialAd = null;
                        if (rewardedAd != null && rewardedAd.isReady()) {
                            rewardedAd.showAd();
                        } else {
                            showrewardunity(context, adContainer, intent, requstCode);
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                rewardedInterstitialAd.show(context, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        // After a reward the held ad is spent, so it is dropped and a replacement
                        // is requested.
                        rewardedInterstitialAd = null;
                        adContainer.setVisibility(View.GONE);
                        loadadaReward(context);
                    }
                });
            } else {
                if (rewardedAd != null && rewardedAd.isReady()) {
                    rewardedAd.showAd();
                } else {
                    showrewardunity(context, adContainer, intent, requstCode);
                }
            }
        }
    }

    public static void maxreward(Context context) {
        // Initializes the AppLovin SDK, and from its callback assigns rewardedAd for the Settings
        // reward unit, attaches the listener and starts the first load. It runs from init and
        // again whenever an AdMob rewarded load fails, each time attaching a new listener and
        // loading.
        if (Settings.ON_OFF_ADS.equals("1")) {

            AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    // The cast requires the context to be an Activity.
                    rewardedAd = MaxRewardedAd.getInstance(Settings.aplovinmaxreward, (Activity) context);
                    rewardedAd.setListener(new MaxRewardedAdListener() {
                        @Override
                        public void onAdLoaded(final MaxAd maxAd) {
                            retryAttempt = 0;
                        }

                        @Override
                        public void onRewardedVideoStarted(final MaxAd maxAd) {
                        }

                        @Override
                        public void onRewardedVideoCompleted(final MaxAd maxAd) {
                        }

                        @Override
                        public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
                            // adContainers is the container stored by interreward, which runs
                            // before any MAX rewarded show in this class.
                            adContainers.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdDisplayed(final MaxAd maxAd) {
                        }

                        @Override
                        public void onAdHidden(final MaxAd maxAd) {
                            // Closing hides the container and loads the next rewarded ad right
                            // away.
                            adContainers.setVisibility(View.GONE);
                            rewardedAd.loadAd();
                        }

                        @Override
                        public void onAdClicked(final MaxAd maxAd) {
                        }

                        @Override
                        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                            // The delays run 2 s, 4 s and 8 s for attempts 1 to 3, and stay at the
                            // 64 s cap from attempt 6 on.
                            retryAttempt++;
                            // Exponential backoff, capped at 2^6 seconds
                            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                            // new Handler() binds to the Looper of the thread running this
                            // callback, so the retry runs on that thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    rewardedAd.loadAd();

                                }
                            }, delayMillis);
                        }

                        @Override
                        public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
                        }
                    });

                    // The first load is requested right after the listener is attached.
                    rewardedAd.loadAd();
                }
            });
        }
    }

    public static void loadunityReward(Activity context) {
        // Loads the Unity rewarded placement "Rewarded_Android" and records readiness in
        // okunityreward. The mediation path requests initialization again and then creates and
        // loads the ad straight away, not from the callbacks. The plain path loads only after
        // initialization succeeds, and an initialization failure leaves the flag unchanged. This
        // method does not read Settings.ON_OFF_ADS.
        if (Settings.Unity_mediasi) {
            UnityMediation.initialize(InitializationConfiguration
                    .builder()
                    .setGameId(Settings.unityGameID)
                    .setInitializationListener(new IInitializationListener() {
                        @Override
                        public void onInitializationComplete() {

                        }

                        @Override
                        public void onInitializationFailed(SdkInitializationError sdkInitializationError, String s) {

                        }
                    })
                    .build());
            // Each call puts a new RewardedAd in the field, and showrewardunity compares against
            // it to tell an older closed ad from the current one.
            rewardedAdunity = new RewardedAd(context, "Rewarded_Android");
            rewardedAdunity.load(new IRewardedAdLoadListener() {
                @Override
                public void onRewardedLoaded(RewardedAd rewardedAd) {
                    // In these callbacks, rewardedAd is the callback parameter, not the static MAX
                    // field of the same name.
                    okunityreward = true;
                }

                @Override
                public void onRewardedFailedLoad(RewardedAd rewardedAd, LoadError loadError, String s) {
                    okunityreward = false;
                }
            });
        } else {
            UnityAds.initialize(context, Settings.unityGameID, Settings.TESTMODE_UNITY_ADS, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    // Loaded only from the success callback.
                    UnityAds.load("Rewarded_Android", new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                            okunityreward = true;
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                            okunityreward = false;
                        }
                    });
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

                }
            });

        }
    }

    public static void showrewardunity(Activity context, RelativeLayout adContainer, Intent intent, int requstCode) {
        // Shows the loaded Unity rewarded ad on the path chosen by Settings.Unity_mediasi. When
        // none is ready, it hides the container and falls back to showInterbackup with
        // Settings.SELECT_ADS, which can open the next screen with the given intent. A show
        // failure also takes that fallback.
        Log.d("rewardunity", " sow reward ");
        if (Settings.Unity_mediasi) {
            if (okunityreward) {
                rewardedAdunity.show(new IRewardedAdShowListener() {
                    @Override
                    public void onRewardedShowed(RewardedAd rewardedAd) {
                        Log.d("rewardunity", " sow reward  ok");
                    }

                    @Override
                    public void onRewardedClicked(RewardedAd rewardedAd) {

                    }

                    @Override
                    public void onRewardedClosed(RewardedAd rewardedAd) {
                        adContainer.setVisibility(View.GONE);
                        // Here rewardedAd is the listener parameter, which shadows the static MAX
                        // field; the check below compares it with rewardedAdunity.
                        okunityreward = false;
                        // Closed before the reward, which would already have loaded a new ad.
                        if (rewardedAd == rewardedAdunity) {
                            loadunityReward(context);
                        }
                    }

                    @Override
                    public void onRewardedFailedShow(RewardedAd rewardedAd, ShowError showError, String s) {
                        adContainer.setVisibility(View.GONE);
                        Log.d("rewardunity", " sow reward  eror");
                        showInterbackup(Settings.SELECT_ADS, context, intent, requstCode);
                    }

                    @Override
                    public void onUserRewarded(RewardedAd rewardedAd, IReward iReward) {
                        adContainer.setVisibility(View.GONE);
                        // The flag is cleared and a new load requested after a reward; closing
                        // without one does the same in onRewardedClosed.
                        okunityreward = false;
                        loadunityReward(context);
                    }
                });
            } else {
                adContainer.setVisibility(View.GONE);
                Log.d("rewardunity", " sow reward  eror");
                showInterbackup(Settings.SELECT_ADS, context, intent, requstCode);
            }
        } else {
            if (okunityreward) {
                UnityAds.show(context, "Rewarded_Android", new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        showInterbackup(Settings.SELECT_ADS, context, intent, requstCode);
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // The shown placement is spent, so the next one is loaded.
                        adContainer.setVisibility(View.GONE);
                        okunityreward = false;
                        loadunityReward(context);
                    }

                });
            } else {
                adContainer.setVisibility(View.GONE);
                Log.d("rewardunity", " sow reward  eror");
                showInterbackup(Settings.SELECT_ADS, context, intent, requstCode);
            }
        }
    }

    /**
     * Binds each asset view in the layout to the NativeAd and fills it. The layout must hold these
     * ids with the types used in the casts: TextView for headline, body, price, store and
     * advertiser, Button for the call to action, ImageView for the icon, and RatingBar for the
     * stars. A missing optional asset turns its view INVISIBLE, so the layout keeps its space.
     */
    @SuppressWarnings("ConstantConditions")
    private static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }


        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // Unlike the other optional assets, a missing icon collapses its space with GONE.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }


        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }


        // getStarRating returns a Double, which is converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // The ad is attached last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }

    public static void Nativeadsadm(Context context, LinearLayout adContainer, NativeAdView adView, int ads) {
        // Loads an AdMob native ad for Settings.ADMOB_NATIVE, fills adView and puts it in
        // adContainer. Successes lower erorntv: after two successes from 0 it is -2, so six
        // failures in a row (bringing it to 4) are needed before native requests stop.
        if (Settings.ON_OFF_ADS.equals("1")) {
            if (erorntv <= 3) {
                AdLoader.Builder builder = new AdLoader.Builder(context, Settings.ADMOB_NATIVE);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAds) {
                        // The previous native ad is destroyed before the new one is kept, so only
                        // one is held at a time.
                        if (loadedNativeAd != null) {
                            loadedNativeAd.destroy();
                        }
                        erorntv--;
                        loadedNativeAd = nativeAds;
                        populateNativeAdView(nativeAds, adView);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }
                });

                // VideoOptions is built with no settings changed.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        erorntv++;
                        // ads chooses the fallback: 1 gives a medium rectangle and any other value
                        // gives a banner, and both fill the same container.
                        if (ads == 1) {
                            sowadptiveBannerAd(context, adContainer);
                        } else {
                            sowbanner(context, adContainer);
                        }
                    }
                }).build();
                // The native request carries no keywords, unlike the other AdMob requests here.
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                if (ads == 1) {
                    sowadptiveBannerAd(context, adContainer);
                } else {
                    sowbanner(context, adContainer);
                }
            }
        }
    }

    public static void startActivity(Activity context, Intent intent, int requstCode) {
        // Starts intent for a result with requstCode. Request code 0 also finishes the current
        // Activity, even when intent is null, so (null, 0) just closes the screen and (null,
        // non-zero) does nothing.
        if (intent != null) {
            Log.d("Startactivity", " ok letsgo ");
            context.startActivityForResult(intent, requstCode);
            if (requstCode == 0) {
                Log.d("Startactivity", " ok finish ");
                context.finish();
            }
        } else {
            if (requstCode == 0) {
                context.finish();
            }
        }
    }

    static AdSize getAdSize(Activity context) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to dp. For example, 1080 px at density 2.75 gives 392.7, which
        // the cast truncates to 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Determine the optimal ad width living on the current display device being run.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public static void loadbanerbackup(String baner, Context context, LinearLayout linearLayout) {
        // Maps a network key to its banner loader. Banner failure callbacks pass Settings.ADMOB,
        // MAX, Unity or STARAPP, so the fallback chain follows the values those fields hold. The
        // empty key, APPODEAL and keys that match no case add nothing.
        if (Settings.ON_OFF_ADS.equals("1")) {
            switch (baner) {
                case "":
                    break;
                case "ADMOB":
                    loadBannerAd(context, linearLayout);
                    break;
                case "MAX":
                    maxbanner(context, linearLayout);
                    break;
                case "APPODEAL":
                    break;
                case "UNITY":
                    unitybanner(context, linearLayout);
                    break;
                case "APPLOVIN":
                    maxbanner(context, linearLayout);
                    break;
                case "STARTAPP":
                    startappbaner(context, linearLayout);
                    break;
            }
        }
    }

    public static void showInterbackup(String Inter, Activity context, Intent intent, int requstCode) {
        // Interstitial router for fallbacks after a network has no ad or fails to show. Unlike
        // showInterAd, it neither checks Settings.ON_OFF_ADS nor advances the interval counter,
        // and it leaves the stored Activity, Intent and request code unchanged. The empty key
        // opens the next screen at once.
        Log.d("dbgiklan", " SOW INTER bck " + Inter);
        switch (Inter) {
            case "":
                startActivity(context, intent, requstCode);
                break;
            case "ADMOB":
                showInterAdmob(context, intent, requstCode);
                break;
            case "MAX":
                sowmaxinter(context, intent, requstCode);
                break;
            case "UNITY":
                showInterunty(context, intent, requstCode);
                break;
            case "APPLOVIN":
                sowmaxinter(context, intent, requstCode);
                break;
            case "STARTAPP":
                sowstartappinter(context, intent, requstCode);
                break;
        }
    }

}
