package com.solvidex.pspstation.news.database.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solvidex.pspstation.news.database.R;
import com.solvidex.pspstation.news.database.Screen;
import com.solvidex.pspstation.news.database.activityMain.HomeMenu;
import com.solvidex.pspstation.news.database.activityMain.MenuOne;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The ad jobs of AdsManager: interstitial pacing and backups, banners, native rows and rewarded ads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Before
    public void reset() {
        Settings.COUNTER = 0;
        Settings.INTERVAL = 2;
        Settings.ON_OFF_ADS = "1";
        Settings.SELECT_ADS = "ADMOB";
        fill(false, false, false, false);
        MobileAds.shown.clear();
        AppLovinSdk.shown.clear();
        UnityAds.shown.clear();
        StartAppSDK.shown.clear();
        resetCounters();
    }

    /** Taps on a category show an AdMob interstitial every third time and open the screen when it closes, else at once. */
    @Test
    public void everyThirdNavigationShowsAnInterstitialFirst() {
        MobileAds.fill = true;
        HomeMenu home = Screen.start(HomeMenu.class, null);
        View news = Screen.row(home.findViewById(R.id.postList), "PSP News");
        for (int tap = 1; tap <= 6; tap++) {
            boolean ad = tap % 3 == 0;
            news.performClick();
            assertEquals(tap / 3, MobileAds.shown.stream().filter(Settings.ADMOB_INTER::equals).count());
            assertEquals(ad ? null : "MenuOne", next(home));
            idle();
            assertEquals(ad ? "MenuOne" : null, next(home));
        }
        assertFalse(home.isFinishing());
    }

    /** With AdMob empty the backup chain shows StartApp's or Unity's interstitial; with no fill it opens the screen at once. */
    @Test
    public void interstitialBackupChainEndsInTheNextScreen() {
        Activity home = navigateAtInterval(0);
        assertEquals("MenuOne", next(home));
        assertTrue(home.isFinishing());
        assertEquals(0, adsShown());

        reset();
        StartAppSDK.fill = true;
        home = navigateAtInterval(1);
        assertEquals("MenuOne", next(home));
        assertEquals(Collections.singletonList("interstitial"), StartAppSDK.shown);

        reset();
        UnityAds.fill = true;
        home = navigateAtInterval(1);
        assertEquals(Collections.singletonList(Settings.Unity_INTER), UnityAds.shown);
        assertNull(next(home));
        idle();
        assertEquals("MenuOne", next(home));
        assertFalse(home.isFinishing());
    }

    /** The network name picks the interstitial: MAX shows the one it loaded at init, "" opens the screen at once, an unknown name stays put. */
    @Test
    public void networkNamePicksTheInterstitial() {
        Settings.INTERVAL = 0;
        fill(false, true, false, false);
        HomeMenu home = Screen.start(HomeMenu.class, null);

        AdsManager.showInterAd("MAX", home, new Intent(home, MenuOne.class), 1);
        assertEquals(Collections.singletonList(Settings.aplovinmaxinter), AppLovinSdk.shown);
        idle();
        assertEquals("MenuOne", next(home));

        AdsManager.showInterAd("", home, new Intent(home, MenuOne.class), 1);
        assertEquals("MenuOne", next(home));

        AdsManager.showInterAd("APPODEAL", home, new Intent(home, MenuOne.class), 1);
        idle();
        assertNull(next(home));
        assertFalse(home.isFinishing());
        assertEquals(1, adsShown());
    }

    /** The home screen's banner slot shows the AdMob banner. */
    @Test
    public void homeScreenShowsTheAdMobBanner() {
        MobileAds.fill = true;
        HomeMenu home = Screen.start(HomeMenu.class, null);
        LinearLayout slot = home.findViewById(R.id.layoutiklan);
        assertEquals(1, slot.getChildCount());
        assertSame(AdsManager.gadView, slot.getChildAt(0));
    }

    /** The selected network's banner fills the slot; when AdMob fails, MAX, then Unity, then StartApp's banner does. */
    @Test
    public void bannerOfTheSelectedNetworkOrItsBackupFillsTheSlot() {
        HomeMenu home = Screen.start(HomeMenu.class, null);
        assertEquals(Banner.class, banner(home, "ADMOB"));
        fill(false, false, true, false);
        assertEquals(BannerView.class, banner(home, "ADMOB"));
        fill(false, true, false, false);
        assertEquals(MaxAdView.class, banner(home, "ADMOB"));

        fill(true, true, true, true);
        assertEquals(MaxAdView.class, banner(home, "MAX"));
        assertEquals(MaxAdView.class, banner(home, "APPLOVIN"));
        assertEquals(BannerView.class, banner(home, "UNITY"));
        assertEquals(Banner.class, banner(home, "STARTAPP"));
    }

    /** A banner or medium rectangle that refreshes (loads again) stays the one view in its slot. */
    @Test
    public void refreshedBannersStayInTheirSlots() {
        fill(true, true, true, true);
        HomeMenu home = Screen.start(HomeMenu.class, null);
        LinearLayout admobMrec = new LinearLayout(home);
        LinearLayout maxMrec = new LinearLayout(home);
        LinearLayout maxBanner = new LinearLayout(home);
        AdsManager.sowadptiveBannerAd(home, admobMrec);
        Settings.SELECT_ADS = "MAX";
        AdsManager.sowadptiveBannerAd(home, maxMrec);
        AdsManager.sowbanner(home, maxBanner);
        idle();
        // another screen's MAX banner makes a new view before the first one refreshes
        AdsManager.maxbanner(home, new LinearLayout(home));
        idle();

        ((AdView) admobMrec.getChildAt(0)).loadAd(new AdRequest.Builder().build());
        ((MaxAdView) maxMrec.getChildAt(0)).loadAd();
        ((MaxAdView) maxBanner.getChildAt(0)).loadAd();
        idle();
        for (LinearLayout slot : Arrays.asList(admobMrec, maxMrec, maxBanner)) {
            assertEquals(1, slot.getChildCount());
        }
    }

    /** A banner request in flight blocks a second one, and past their failure limits AdMob, MAX and Unity are not asked again. */
    @Test
    public void bannerRetriesStopAtEachNetworksLimit() {
        HomeMenu home = Screen.start(HomeMenu.class, null);
        LinearLayout slot = home.findViewById(R.id.layoutiklan);
        AdsManager.sowbanner(home, slot);
        AdsManager.sowbanner(home, slot);
        idle();
        assertEquals(2, AdsManager.badmob);
        assertEquals(2, AdsManager.bmax);
        assertEquals(2, AdsManager.bunity);

        for (int i = 0; i < 5; i++) {
            AdsManager.sowbanner(home, slot);
            idle();
        }
        fill(true, true, true, true);
        AdsManager.sowbanner(home, slot);
        idle();
        assertEquals(1, slot.getChildCount());
        assertEquals(Banner.class, slot.getChildAt(0).getClass());
    }

    /** The placeholder row that a post list shows while its feed loads holds an AdMob native ad with all its assets. */
    @Test
    public void placeholderRowShowsANativeAd() {
        MobileAds.fill = true;
        MenuOne menu = Screen.start(MenuOne.class, new Intent()
                .putExtra("conten", "blog").putExtra("url", "http://localhost:1/feed.json"));
        LinearLayout row = (LinearLayout) Screen.rows(menu.findViewById(R.id.postList)).get(0);
        idle();
        NativeAdView ad = (NativeAdView) row.getChildAt(0);
        assertNotNull(ad.getNativeAd());
        assertEquals(Arrays.asList("Test ad " + Settings.ADMOB_NATIVE, "Advertiser", "Test ad body", "Free", "Store", "Install"),
                Screen.texts(row));
        assertEquals(4.5f, ((RatingBar) ad.getStarRatingView()).getRating(), 0f);
        assertEquals(View.VISIBLE, ad.getIconView().getVisibility());
    }

    /** After four failed native loads a row asks for no native ad and shows its own MREC (ads 1) or the banner (otherwise). */
    @Test
    public void nativeRowFallsBackToBannersAfterFourFailures() {
        Settings.SELECT_ADS = "MAX";
        HomeMenu home = Screen.start(HomeMenu.class, null);
        for (int i = 0; i < 4; i++) {
            AdsManager.Nativeadsadm(home, new LinearLayout(home), nativeAdView(home), 1);
            idle();
        }
        fill(true, true, false, false);
        LinearLayout big = new LinearLayout(home);
        LinearLayout big2 = new LinearLayout(home);
        LinearLayout small = new LinearLayout(home);
        AdsManager.Nativeadsadm(home, big, nativeAdView(home), 1);
        AdsManager.Nativeadsadm(home, big2, nativeAdView(home), 1);
        AdsManager.Nativeadsadm(home, small, nativeAdView(home), 0);
        idle();
        assertTrue(big.getChildAt(0) instanceof MaxAdView);
        assertSame(AdsManager.MRCE, big2.getChildAt(0));
        assertSame(AdsManager.APadView, small.getChildAt(0));
    }

    /** After the home screen's init, a rewarded request shows AdMob's rewarded interstitial and hides its container. */
    @Test
    public void rewardedRequestShowsAdMobsRewardedAd() {
        MobileAds.fill = true;
        HomeMenu home = Screen.start(HomeMenu.class, null);
        RelativeLayout box = new RelativeLayout(home);
        AdsManager.interreward(home, box, new Intent(home, MenuOne.class), 1);
        idle();
        assertEquals(1, MobileAds.shown.stream().filter(Settings.ADMOB_INTERTITIAL_REWARD::equals).count());
        assertEquals(View.GONE, box.getVisibility());
    }

    /** Rewarded requests fall back from AdMob to MAX, then Unity, then an interstitial that opens the next screen. */
    @Test
    public void rewardedRequestsFallBackNetworkByNetwork() {
        fill(false, true, true, false);
        HomeMenu home = Screen.start(HomeMenu.class, null);
        fill(false, false, false, false);
        RelativeLayout box = new RelativeLayout(home);
        AdsManager.interreward(home, box, new Intent(home, MenuOne.class), 1);
        idle();
        assertEquals(Collections.singletonList(Settings.aplovinmaxreward), AppLovinSdk.shown);
        assertEquals(View.GONE, box.getVisibility());
        AdsManager.interreward(home, box, new Intent(home, MenuOne.class), 1);
        idle();
        assertEquals(Collections.singletonList("Rewarded_Android"), UnityAds.shown);
        assertNull(next(home));

        reset();
        home = Screen.start(HomeMenu.class, null);
        AdsManager.interreward(home, new RelativeLayout(home), new Intent(home, MenuOne.class), 1);
        idle();
        assertEquals("MenuOne", next(home));
        assertFalse(home.isFinishing());
    }

    /** Before AppLovin's init has answered, MAX interstitial and rewarded requests go down their backup chains to the next screen. */
    @Test
    public void maxRequestsBeforeInitFallBack() {
        Settings.SELECT_ADS = "MAX";
        Settings.INTERVAL = 0;
        AdsManager.interstitialmaxAds = null;
        AdsManager.rewardedAd = null;
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        AdsManager.showInterAd("MAX", screen, new Intent(screen, MenuOne.class), 1);
        idle();
        assertEquals("MenuOne", next(screen));
        AdsManager.interreward(screen, new RelativeLayout(screen), new Intent(screen, MenuOne.class), 1);
        idle();
        assertEquals("MenuOne", next(screen));
    }

    /** A Unity rewarded ad (without mediation) is loaded again once shown, so the next request shows one too. */
    @Test
    public void unityRewardedAdIsLoadedAgainAfterShowing() {
        Settings.SELECT_ADS = "UNITY";
        UnityAds.fill = true;
        HomeMenu home = Screen.start(HomeMenu.class, null);
        for (int i = 0; i < 2; i++) {
            AdsManager.interreward(home, new RelativeLayout(home), new Intent(home, MenuOne.class), 1);
            idle();
        }
        assertEquals(Arrays.asList("Rewarded_Android", "Rewarded_Android"), UnityAds.shown);
    }

    /** With ads off, slots are hidden, no ad is requested or shown, and navigation at the interval is immediate. */
    @Test
    public void adsOffHidesSlotsAndNavigatesWithoutAds() {
        Settings.ON_OFF_ADS = "0";
        Settings.COUNTER = Settings.INTERVAL;
        fill(true, true, true, true);
        HomeMenu home = Screen.start(HomeMenu.class, null);
        assertEquals(View.GONE, home.findViewById(R.id.layoutiklan).getVisibility());

        AdsManager.showInterAd(Settings.SELECT_ADS, home, new Intent(home, MenuOne.class), 1);
        assertEquals("MenuOne", next(home));
        assertEquals(0, Settings.COUNTER);

        LinearLayout mrec = new LinearLayout(home);
        LinearLayout row = new LinearLayout(home);
        RelativeLayout box = new RelativeLayout(home);
        AdsManager.sowadptiveBannerAd(home, mrec);
        AdsManager.Nativeadsadm(home, row, nativeAdView(home), 1);
        AdsManager.interreward(home, box, new Intent(home, MenuOne.class), 1);
        idle();
        assertEquals(View.GONE, mrec.getVisibility());
        assertEquals(0, row.getChildCount());
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(0, adsShown());
    }

    /** Starts the home screen and asks it at the interval to open MenuOne with the given request code. */
    private static Activity navigateAtInterval(int requestCode) {
        HomeMenu home = Screen.start(HomeMenu.class, null);
        Settings.COUNTER = Settings.INTERVAL;
        AdsManager.showInterAd(Settings.SELECT_ADS, home, new Intent(home, MenuOne.class), requestCode);
        return home;
    }

    /** Asks for the banner of a network in a new slot and returns the class of what fills it. */
    private static Class<?> banner(Activity activity, String network) {
        resetCounters();
        Settings.SELECT_ADS = network;
        LinearLayout slot = new LinearLayout(activity);
        AdsManager.sowbanner(activity, slot);
        idle();
        assertEquals(1, slot.getChildCount());
        return slot.getChildAt(0).getClass();
    }

    private static NativeAdView nativeAdView(Activity activity) {
        return (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.admob_native_big, null);
    }

    /** The simple class name of the activity that `from` asked Android to start, or null. */
    private static String next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        String name = intent.getComponent().getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** The number of full-screen ads shown by all networks. */
    private static int adsShown() {
        return MobileAds.shown.size() + AppLovinSdk.shown.size() + UnityAds.shown.size() + StartAppSDK.shown.size();
    }

    private static void fill(boolean admob, boolean max, boolean unity, boolean startApp) {
        MobileAds.fill = admob;
        AppLovinSdk.fill = max;
        UnityAds.fill = unity;
        StartAppSDK.fill = startApp;
    }

    private static void resetCounters() {
        AdsManager.requstCodes = 0;
        AdsManager.imax = AdsManager.iadmob = AdsManager.iunity = AdsManager.retryAttempt = 0;
        AdsManager.loadsimob = AdsManager.load = AdsManager.loads = AdsManager.loadui = 0;
        AdsManager.badmob = AdsManager.bmax = AdsManager.bunity = AdsManager.badaftif = AdsManager.erorntv = 0;
        AdsManager.loadbanadmob = AdsManager.loadbanmax = AdsManager.loadbanunity = AdsManager.bstart = 0;
        AdsManager.sowunity = AdsManager.okunityreward = false;
        AdsManager.intertialadmob = null;
        AdsManager.rewardedInterstitialAd = null;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
