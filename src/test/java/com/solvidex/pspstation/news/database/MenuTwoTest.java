/*
 * Robolectric tests of the game list reached from the home screen. Each test serves a JSON
 * database from a local HTTP server and taps "PSP Games" on the home screen, then checks the rows
 * shown, the detail screen, what happens with bad data, and where Twoadapter puts its ad rows when
 * filtering. Settings holds static state that all tests share, so serve() resets it before each
 * test and the adapter tests refill the lists themselves.
 */
package com.solvidex.pspstation.news.database;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvidex.pspstation.news.database.activityMain.DetailActivity;
import com.solvidex.pspstation.news.database.activityMain.MenuTwo;
import com.solvidex.pspstation.news.database.adapter.Twoadapter;
import com.solvidex.pspstation.news.database.model.Item;
import com.solvidex.pspstation.news.database.util.Settings;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MenuTwoTest {
    /**
     * Two complete games under data/"PSP Games"; game() gives each one all five keys.
     */
    private static final String DATABASE = "{\"data\": {\"PSP Games\": ["
            + game("Racing", "512 MB") + "," + game("Puzzle", "120 MB") + "]}}";

    /**
     * Maps request path to response body; the server reads it on every request, so openGames can
     * change the body before each screen load, and a null body makes the server answer 404.
     */
    private final Map<String, String> files = new HashMap<>();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = Screen.serve(files);
        // Points the second home entry at the local server, so the category that openGames taps
        // loads this test's body.
        Settings.homelist.get(1).setUrl(Screen.base(server) + "database.json");
        // Resets the static counter that paces interstitials, so every test starts at the same
        // point in that cycle.
        Settings.COUNTER = 0;
    }

    @After
    public void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** Tapping a JSON category opens MenuTwo, which shows the games under its title after an ad row. */
    @Test
    public void jsonCategoryShowsItsGames() throws Exception {
        MenuTwo games = openGames(DATABASE);
        RecyclerView grid = games.findViewById(R.id.postList);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        assertTrue(grid.getChildCount() > 0);
        // Only two games, fewer than three, so the single ad row goes first, at position 0.
        assertEquals(Arrays.asList(0), Screen.placeholders(grid.getAdapter()));
        // The ad row adds no visible text, so only the two games' title and size pairs appear, in
        // list order.
        assertEquals(Arrays.asList("Racing", "512 MB", "Puzzle", "120 MB"), Screen.texts(grid));
    }

    /** Tapping a game opens DetailActivity with its title, size and image; its links open through redirect. */
    @Test
    public void tappingAGameOpensItsDetails() throws Exception {
        MenuTwo games = openGames(DATABASE);
        Screen.row(games.findViewById(R.id.postList), "Puzzle").performClick();
        Activity detail = Screen.next(games);

        assertTrue(detail instanceof DetailActivity);
        assertEquals("Puzzle", ((TextView) detail.findViewById(R.id.text)).getText().toString());
        assertEquals("120 MB", ((TextView) detail.findViewById(R.id.mb)).getText().toString());
        assertNotNull(((ImageView) detail.findViewById(R.id.image)).getDrawable());

        detail.findViewById(R.id.download).performClick();
        // The download button's intent carries URL_DOWNLOAD in its "url" extra; the mirror button
        // instead starts an activity that in turn opens MIROR as the intent's data.
        assertEquals("http://localhost/Puzzle.zip", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
        detail.findViewById(R.id.mirror).performClick();
        Activity redirect = Screen.next(detail);
        assertEquals("http://localhost/mirror/Puzzle.zip", shadowOf(redirect).getNextStartedActivity().getDataString());
    }

    /** A game missing a key ends the list there, keeping the games before it; a body that is not JSON shows a toast, and so does a failed request, which also stops the spinner. */
    @Test
    public void parsingStopsAtABadGame() throws Exception {
        // The middle entry has only JUDUL, so parsing stops there: Racing is kept and Puzzle is
        // dropped.
        openGames("{\"data\": {\"PSP Games\": [" + game("Racing", "512 MB") + ", {\"JUDUL\": \"Broken\"}, "
                + game("Puzzle", "120 MB") + "]}}");
        List<String> titles = new ArrayList<>();
        for (Item item : Settings.arrayList_play2) {
            titles.add(item.getTitle());
        }
        // The parsed list always starts with that fixed first item, ahead of the games.
        assertEquals(Arrays.asList("okssssssss", "Racing"), titles);

        openGames("offline");
        assertEquals("CEK YOUR INTERNET3", ShadowToast.getTextOfLatestToast());

        // Clears the toast from the "offline" load so the next check sees only the failed
        // request's toast.
        ShadowToast.reset();
        // A null body makes the server answer 404, so the request fails.
        MenuTwo failed = openGames(null);
        assertEquals("CEK YOUR INTERNET3", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, failed.findViewById(R.id.progressBar2).getVisibility());
    }

    /** Twoadapter's filter: ad rows after 3 games and then every 11 rows, or first when there are fewer than 3. */
    @Test
    public void emptyQueryPlacesAdRows() throws Exception {
        Twoadapter adapter = new Twoadapter(RuntimeEnvironment.getApplication(), Settings.arrayList_play, null);

        Screen.posts(30, "game");
        Screen.filter(adapter, "");
        // 30 games give ads at 3, 14 and 25: 3 games, ad, 10 games, ad, 10 games, ad, 7 games,
        // making 33 rows.
        assertEquals(33, adapter.getItemCount());
        assertEquals(Arrays.asList(3, 14, 25), Screen.placeholders(adapter));

        Screen.posts(2, "game");
        Screen.filter(adapter, "");
        assertEquals(Arrays.asList(0), Screen.placeholders(adapter));
    }

    /** Twoadapter's search matches title or mirror link, ignoring case, with an ad row after 3 matches and every 11 rows. */
    @Test
    public void searchPlacesAdRows() throws Exception {
        Twoadapter adapter = new Twoadapter(RuntimeEnvironment.getApplication(), Settings.arrayList_play, null);
        Screen.posts(20, "Shooter");
        // Its title doesn't match; it matches only through its fourth field, in upper case, which
        // shows the search ignores case.
        Settings.arrayList_play.add(new Item("Other", "", "", "http://localhost/SHOOTER.zip"));

        // the filtering step, a worker thread's on Android, leaves the shown rows alone until they are published
        Screen.filtering(adapter, "shooter");
        // The adapter still shows the shared list itself, 20 + 1 = 21 rows, because results are
        // not yet published.
        assertEquals(21, adapter.getItemCount());

        Screen.filter(adapter, "shooter");
        // All 21 match, so ads go at 3 and 14, giving 23 rows.
        assertEquals(23, adapter.getItemCount());
        assertEquals(Arrays.asList(3, 14), Screen.placeholders(adapter));

        Screen.filter(adapter, "shooter 19");
        // Only "Shooter 19" matches, fewer than three, so the ad row goes first.
        assertEquals(Arrays.asList(0), Screen.placeholders(adapter));
    }

    /** A query containing "lewatinjson" shows the loaded database list itself. */
    @Test
    public void jsonQueryShowsTheDatabase() throws Exception {
        Twoadapter adapter = new Twoadapter(RuntimeEnvironment.getApplication(), Settings.arrayList_play, null);
        Screen.posts(5, "game");
        Settings.arrayList_play2.clear();
        Settings.arrayList_play2.add(new Item("Loaded game", "", "", ""));

        Screen.filter(adapter, "lewatinjson");
        assertEquals(1, adapter.getItemCount());
        // This query shows arrayList_play2 as it stands, with no ad rows added.
        assertEquals(Arrays.asList(), Screen.placeholders(adapter));
    }

    /**
     * Puts the body, launches home, taps the category, starts the requested MenuTwo and waits up
     * to ten seconds for its list to show; the non-JSON and failed loads also reach that state.
     */
    private MenuTwo openGames(String database) throws Exception {
        files.put("/database.json", database);
        Activity home = Screen.launch();
        Screen.row(home.findViewById(R.id.postList), "PSP Games").performClick();
        MenuTwo games = (MenuTwo) Screen.next(home);
        assertTrue(Screen.waitFor(() -> games.findViewById(R.id.postList).getVisibility() == View.VISIBLE));
        return games;
    }

    private static String game(String title, String mb) {
        return "{\"JUDUL\": \"" + title + "\", \"MB\": \"" + mb + "\", \"URL_DOWNLOAD\": \"http://localhost/" + title
                + ".zip\", \"URL_IMAGE\": \"http://localhost/" + title + ".png\", \"MIROR\": \"http://localhost/mirror/" + title + ".zip\"}";
    }
}
