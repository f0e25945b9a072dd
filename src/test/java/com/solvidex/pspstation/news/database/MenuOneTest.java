/*
 * Drives the blog category end to end under Robolectric. A local HttpServer serves feed JSON from
 * the files map, the PSP News category is pointed at it, and tapping that row opens MenuOne. The
 * tests check the post grid and its ad rows, taps on posts and drawer entries, the feed parsing
 * rules and the connection toast. They then call Oneadapter's filter directly to check where ad
 * rows go. Settings fields are static and shared between tests, so serve rewrites the feed URL and
 * COUNTER before each test.
 */
package com.solvidex.pspstation.news.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solvidex.pspstation.news.database.activityMain.MenuOne;
import com.solvidex.pspstation.news.database.activityMain.redirect;
import com.solvidex.pspstation.news.database.adapter.Oneadapter;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MenuOneTest {
    /**
     * Two entries, each with one alternate link. "First post" has an img in its content and one
     * category term. "Second post" has no picture and no categories. Titles keep their quotes
     * because entry inserts them as raw JSON.
     */
    private static final String FEED = "{\"feed\": {\"entry\": ["
            + entry("\"First post\"", "<p><img src='http://localhost/one.png'/>Hello</p>", "[" + link("alternate", "http://localhost/first") + "]", "[{\"term\": \"News\"}]") + ","
            + entry("\"Second post\"", "<p>No picture</p>", "[" + link("alternate", "http://localhost/second") + "]", "[]") + "]}}";

    /**
     * Maps a request path to its body. openBlog fills it only after serve has started the server,
     * so the server must read this map at request time.
     */
    private final Map<String, String> files = new HashMap<>();
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        server = Screen.serve(files);
        // homelist.get(0) is "PSP News", the blog category, and it now points at this run's
        // server.
        Settings.homelist.get(0).setUrl(Screen.base(server) + "feed.json");
        Settings.COUNTER = 0;
    }

    @After
    public void stop() {
        // Passing 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** Tapping the blog category opens MenuOne, which shows the feed's posts in a two-column grid between two ad rows. */
    @Test
    public void blogCategoryShowsTheFeedPosts() throws Exception {
        MenuOne blog = openBlog(FEED);
        RecyclerView grid = blog.findViewById(R.id.postList);

        // Two posts give four rows: ad rows at 0 and 3, with the posts at 1 and 2.
        assertTrue(Screen.waitFor(() -> grid.getAdapter().getItemCount() == 4));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList(0, 3), Screen.placeholders(grid.getAdapter()));
        assertEquals(Arrays.asList("First post", "Second post"), Screen.texts(grid));
        // the first <img> of a post is its thumbnail; a post without one gets no image
        assertNotNull(((ImageView) Screen.row(grid, "First post").findViewById(R.id.image)).getDrawable());
        assertNull(((ImageView) Screen.row(grid, "Second post").findViewById(R.id.image)).getDrawable());

        // a row reused for a post without a picture keeps none of the last post's
        RecyclerView.ViewHolder row = grid.getAdapter().createViewHolder(grid, 1);
        ((Oneadapter) grid.getAdapter()).onBindViewHolder(row, 1);
        ((Oneadapter) grid.getAdapter()).onBindViewHolder(row, 2);
        assertNull(((ImageView) row.itemView.findViewById(R.id.image)).getDrawable());
    }

    /** Tapping a post opens its URL in the browser through redirect. */
    @Test
    public void tappingAPostOpensItsUrl() throws Exception {
        MenuOne blog = openBlog(FEED);
        RecyclerView grid = blog.findViewById(R.id.postList);
        assertTrue(Screen.waitFor(() -> grid.getAdapter().getItemCount() == 4));

        Screen.row(grid, "Second post").performClick();
        Activity redirect = Screen.next(blog);

        // CustomTabsIntent starts its URL as an ACTION_VIEW intent, and redirect then finishes
        // itself.
        Intent browser = shadowOf(redirect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost/second", browser.getDataString());
        assertTrue(redirect.isFinishing());
    }

    /** The drawer: Rate opens the store page with a toast, the pages open through redirect, Home closes the screen. */
    @Test
    public void drawerEntries() throws Exception {
        MenuOne blog = openBlog(FEED);
        NavigationView drawer = blog.findViewById(R.id.navigation_menu);

        // Flags 0 runs the item's normal selection handling, as a tap would.
        drawer.getMenu().performIdentifierAction(R.id.Rate, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.solvidex.pspstation.news.database",
                shadowOf(blog).getNextStartedActivity().getDataString());
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());

        int[] pages = {R.id.about, R.id.priva, R.id.tutorial};
        String[] links = {Settings.Aboutin, Settings.Privacy_police, Settings.Guide_app};
        // pages and links line up by index. getNextStartedActivity removes each intent it returns,
        // so every pass sees the intent its own action started.
        for (int i = 0; i < pages.length; i++) {
            drawer.getMenu().performIdentifierAction(pages[i], 0);
            Intent page = shadowOf(blog).getNextStartedActivity();
            assertEquals(redirect.class.getName(), page.getComponent().getClassName());
            assertEquals(links[i], page.getStringExtra("url"));
        }

        drawer.getMenu().performIdentifierAction(R.id.home, 0);
        assertTrue(blog.isFinishing());
    }

    /** Each alternate link makes a post, a category without a term is passed over, and an entry without a title is skipped. */
    @Test
    public void feedParsingRules() throws Exception {
        // "Twice" has a replies link, two alternate links and a label-only category between two
        // terms. The second entry has no title. "Kept" has one alternate link and no categories.
        String feed = "{\"feed\": {\"entry\": ["
                + entry("\"Twice\"", "", "[" + link("replies", "http://localhost/c") + "," + link("alternate", "http://localhost/a1") + ","
                + link("alternate", "http://localhost/a2") + "]", "[{\"term\": \"News\"}, {\"label\": \"x\"}, {\"term\": \"PSP\"}]") + ","
                + "{\"link\": [" + link("alternate", "http://localhost/b") + "], \"category\": []},"
                + entry("\"Kept\"", "", "[" + link("alternate", "http://localhost/k") + "]", "[]") + "]}}";
        MenuOne blog = openBlog(feed);
        assertTrue(Screen.waitFor(() -> ((RecyclerView) blog.findViewById(R.id.postList)).getAdapter().getItemCount() == 5));

        List<String> posts = new ArrayList<>();
        for (Item item : Settings.arrayList_play2) {
            posts.add(item.getTitle() + " " + item.getUrl() + " " + item.getSelfLink());
        }
        // Three posts plus ad rows first and last make five rows. The self link is "a" followed by
        // each term, each prefixed by two spaces. The label-only category adds nothing, and the
        // replies link makes no post.
        assertEquals(Arrays.asList("okssssssss okssssssss okssssssss",
                "Twice http://localhost/a1 a  News  PSP",
                "Twice http://localhost/a2 a  News  PSP",
                "Kept http://localhost/k a",
                "okssssssss okssssssss okssssssss"), posts);
    }

    /** A body that is not JSON shows the connection toast; so does a failed request, which also stops the spinner. */
    @Test
    public void badFeedShowsAToast() throws Exception {
        openBlog("<html>offline</html>");
        // A body that is not JSON fails while parsing, which happens asynchronously, so the test
        // waits for the toast.
        assertTrue(Screen.waitFor(() -> "CEK YOUR INTERNET3".equals(ShadowToast.getTextOfLatestToast())));

        // Clears the recorded toast so the next check can't pass on the first one.
        ShadowToast.reset();
        // A null body stands for a failed request. The toast is checked right after openBlog
        // returns, with no wait.
        MenuOne failed = openBlog(null);
        assertEquals("CEK YOUR INTERNET3", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, failed.findViewById(R.id.progressBar2).getVisibility());
    }

    /** Oneadapter's filter: ad rows after 3 posts and then every 11 rows, or first when there are fewer than 3. */
    @Test
    public void emptyQueryPlacesAdRows() throws Exception {
        // The adapter is built with the application context and no MenuOne, so only its filter is
        // tested.
        Oneadapter adapter = new Oneadapter(RuntimeEnvironment.getApplication(), Settings.arrayList_play, null);

        Screen.posts(30, "post");
        Screen.filter(adapter, "");
        // Thirty posts become thirty-three rows. Inserting at 3 gives 31 rows, inserting at 14
        // gives 32, and inserting at 25 gives 33. Index 36 falls outside.
        assertEquals(33, adapter.getItemCount());
        assertEquals(Arrays.asList(3, 14, 25), Screen.placeholders(adapter));

        Screen.posts(2, "post");
        Screen.filter(adapter, "");
        // With fewer than three posts, the single ad row goes to the top.
        assertEquals(Arrays.asList(0), Screen.placeholders(adapter));
    }

    /** Oneadapter's search matches title or category tags, ignoring case, with an ad row after 3 matches and every 9 rows. */
    @Test
    public void searchPlacesAdRows() throws Exception {
        Oneadapter adapter = new Oneadapter(RuntimeEnvironment.getApplication(), Settings.arrayList_play, null);
        Screen.posts(15, "Racing");
        for (int i = 0; i < 5; i++) {
            // Each "Post" row matches "racing" only through its RACING tag in the self link. The
            // "Other" rows never match.
            Settings.arrayList_play.add(new Item("Post " + i, "", "", "a  RACING"));
            Settings.arrayList_play.add(new Item("Other " + i, "", "", "a  News"));
        }

        // the filtering step, a worker thread's on Android, leaves the shown rows alone until they are published
        Screen.filtering(adapter, "racing");
        // Still 25, the unfiltered count, because the shown rows change only when results are
        // published.
        assertEquals(25, adapter.getItemCount());

        Screen.filter(adapter, "racing");
        // 23 rows minus three ad rows leaves 20 matches: the 15 posts plus the 5 tagged rows. The
        // first ad goes in at 3, making 21 rows, then at 12, making 22, then at 21, making 23.
        assertEquals(23, adapter.getItemCount());
        assertEquals(Arrays.asList(3, 12, 21), Screen.placeholders(adapter));

        Screen.filter(adapter, "post 1");
        // The query matches only "Post 1". With under three matches, the ad row goes first.
        assertEquals(2, adapter.getItemCount());
        assertEquals(Arrays.asList(0), Screen.placeholders(adapter));
    }

    /** A query containing "blog" shows the loaded feed itself. */
    @Test
    public void blogQueryShowsTheFeed() throws Exception {
        Oneadapter adapter = new Oneadapter(RuntimeEnvironment.getApplication(), Settings.arrayList_play, null);
        Screen.posts(5, "post");
        Settings.arrayList_play2.clear();
        Settings.arrayList_play2.add(new Item("Feed post", "", "", ""));

        Screen.filter(adapter, "blog");
        // Five posts exist, but the "blog" query shows arrayList_play2 itself: one row with no ad
        // rows inserted.
        assertEquals(1, adapter.getItemCount());
        assertEquals(Arrays.asList(), Screen.placeholders(adapter));
    }

    /**
     * Sets the feed body, taps "PSP News" on a fresh launcher, and returns only after MenuOne's
     * list becomes visible.
     */
    private MenuOne openBlog(String feed) throws Exception {
        files.put("/feed.json", feed);
        Activity home = Screen.launch();
        Screen.row(home.findViewById(R.id.postList), "PSP News").performClick();
        MenuOne blog = (MenuOne) Screen.next(home);
        assertTrue(Screen.waitFor(() -> blog.findViewById(R.id.postList).getVisibility() == View.VISIBLE));
        return blog;
    }

    /**
     * The title goes in raw, so callers pass quoted JSON. Single quotes in content become escaped
     * double quotes, so HTML attributes stay valid inside the JSON string.
     */
    private static String entry(String title, String content, String links, String categories) {
        return "{\"title\": {\"$t\": " + title + "}, \"content\": {\"$t\": \"" + content.replace("'", "\\\"")
                + "\"}, \"link\": " + links + ", \"category\": " + categories + "}";
    }

    /**
     * Builds one link object of the feed, with its rel and href.
     */
    private static String link(String rel, String href) {
        return "{\"rel\": \"" + rel + "\", \"href\": \"" + href + "\"}";
    }
}
