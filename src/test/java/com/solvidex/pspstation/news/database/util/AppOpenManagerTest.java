package com.solvidex.pspstation.news.database.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.MobileAds;
import com.solvidex.pspstation.news.database.activityMain.HomeMenu;
import com.solvidex.pspstation.news.database.activityMain.MenuOne;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app-open ad that the launcher sets up through MyApplication.Iklanmulai.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @Before
    public void reset() {
        Settings.ON_OFF_ADS = "1";
        MobileAds.fill = true;
        MobileAds.shown.clear();
    }

    /** Moving between screens shows no app-open ad; each return of the app to the foreground shows one, loaded anew. */
    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        ActivityController<HomeMenu> home = launch();
        returnToForeground(home);
        assertEquals(1, appOpenAdsShown());
        idle();
        MobileAds.shown.clear();

        ActivityController<MenuOne> menu = open(home);
        menu.pause();
        home.restart().resume();
        menu.stop().destroy();
        assertEquals(0, appOpenAdsShown());

        returnToForeground(home);
        assertEquals(1, appOpenAdsShown());
        idle();
        returnToForeground(home);
        assertEquals(2, appOpenAdsShown());
    }

    /** With no fill nothing shows and the app runs on; each return asks again, so a later fill shows on the next one. */
    @Test
    public void noFillShowsNothingAndTheNextReturnAsksAgain() {
        MobileAds.fill = false;
        ActivityController<MenuOne> menu = open(launch());
        returnToForeground(menu);
        idle();
        assertEquals(0, appOpenAdsShown());
        assertFalse(menu.get().isFinishing());

        MobileAds.fill = true;
        returnToForeground(menu);
        assertEquals(0, appOpenAdsShown());
        idle();
        returnToForeground(menu);
        assertEquals(1, appOpenAdsShown());
    }

    /** A second launch of the home screen replaces the first manager: a return shows one ad, not two. */
    @Test
    public void secondLaunchShowsOneAdPerReturn() {
        launch();
        ActivityController<HomeMenu> again = launch();
        returnToForeground(again);
        assertEquals(1, appOpenAdsShown());
    }

    /** With ads off no app-open ad shows. */
    @Test
    public void adsOffShowsNoAppOpenAd() {
        Settings.ON_OFF_ADS = "0";
        ActivityController<MenuOne> menu = open(launch());
        returnToForeground(menu);
        idle();
        assertEquals(0, appOpenAdsShown());
    }

    private static ActivityController<HomeMenu> launch() {
        ActivityController<HomeMenu> home = Robolectric.buildActivity(HomeMenu.class).setup();
        idle();
        return home;
    }

    /** Opens MenuOne over the home screen as Android does: the home screen stops after MenuOne starts. */
    private static ActivityController<MenuOne> open(ActivityController<HomeMenu> home) {
        ActivityController<MenuOne> menu = Robolectric.buildActivity(MenuOne.class,
                new Intent(home.get(), MenuOne.class).putExtra("conten", "none"));
        home.pause();
        menu.setup();
        home.stop();
        idle();
        return menu;
    }

    private static void returnToForeground(ActivityController<?> activity) {
        activity.pause().stop();
        activity.restart().resume();
    }

    private static long appOpenAdsShown() {
        return MobileAds.shown.stream().filter(Settings.ADMOB_OPEN::equals).count();
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
