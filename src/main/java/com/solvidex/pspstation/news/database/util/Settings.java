package com.solvidex.pspstation.news.database.util;

import com.solvidex.pspstation.news.database.model.Item;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's settings: its data server and home categories, its pages, and its ad networks.
 */
public class Settings {
    /**
     * The data server: the files under stubs/server, served on this machine.
     */
    public static String SERVER = "http://localhost:8080/";

    /**
     * Home categories. Content "blog" opens a Blogger-style feed in MenuOne; content containing
     * "lewatinjson" opens the list under the category's title in the JSON database in MenuTwo.
     */
    public static ArrayList<Item> homelist = new ArrayList<>(Arrays.asList(
            new Item("PSP News", "blog", SERVER + "feed.json", ""),
            new Item("PSP Games", "lewatinjson", SERVER + "database.json", ""),
            new Item("PSP Homebrew", "lewatinjson", SERVER + "database.json", "")));
    public static ArrayList<Item> arrayList_play = new ArrayList<>();
    public static ArrayList<Item> arrayList_play2 = new ArrayList<>();

    public static String Aboutin = SERVER + "pages.html#about";
    public static String Privacy_police = SERVER + "pages.html#privacy";
    public static String Guide_app = SERVER + "pages.html#tutorial";

    /**
     * "1" turns ads on; any other value turns every network off.
     */
    public static String ON_OFF_ADS = "1";
    /**
     * The network for interstitials and banners: ADMOB, MAX, APPLOVIN, UNITY or STARTAPP.
     */
    public static String SELECT_ADS = "ADMOB";
    /**
     * Each network's backup, tried when it fails. The chain ends at StartApp, which has none.
     */
    public static String ADMOB = "MAX";
    public static String MAX = "UNITY";
    public static String Unity = "STARTAPP";
    public static String STARAPP = "";
    /**
     * An interstitial is tried when COUNTER reaches INTERVAL, so on every third navigation.
     */
    public static int COUNTER = 0;
    public static int INTERVAL = 2;

    public static String ADMOB_INTER = "ca-app-pub-3940256099942544/1033173712";
    public static String ADMOB_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static String ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static String ADMOB_INTERTITIAL_REWARD = "ca-app-pub-3940256099942544/5354046379";
    public static String ADMOB_OPEN = "ca-app-pub-3940256099942544/9257395921";
    public static String ADMOB_HPK1 = "psp";
    public static String ADMOB_HPK2 = "emulator";
    public static String ADMOB_HPK3 = "games";
    public static String ADMOB_HPK4 = "iso";
    public static String ADMOB_HPK5 = "download";

    public static String aplovinmaxinter = "max-interstitial";
    public static String aplovinmaxbaner = "max-banner";
    public static String aplovinmaxmrce = "max-mrec";
    public static String aplovinmaxreward = "max-rewarded";

    public static String unityGameID = "unity-game-id";
    public static String Unity_INTER = "Interstitial_Android";
    public static String Unity_BANNER = "Banner_Android";
    public static boolean TESTMODE_UNITY_ADS = true;
    /**
     * true loads Unity interstitials and rewarded ads through Unity Mediation, false through
     * Unity Ads.
     */
    public static boolean Unity_mediasi = false;

    public static String STARAPPID = "startapp-app-id";
}
