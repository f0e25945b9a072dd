/*
 * Starts the app under Robolectric through the Screen helpers and checks HomeMenu's category list:
 * the three Settings.homelist titles at launch, and how the search box narrows and restores them.
 * Filtering publishes asynchronously, so each typed query is followed by an asserted
 * Screen.waitFor on the adapter's count before any rows are read.
 */
package com.solvidex.pspstation.news.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvidex.pspstation.news.database.activityMain.HomeMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /** Opening the app starts HomeMenu, which lists the home categories of Settings. */
    @Test
    public void startShowsTheHomeCategories() throws Exception {
        Activity home = Screen.launch();

        assertTrue(home instanceof HomeMenu);
        assertEquals(Arrays.asList("PSP News", "PSP Games", "PSP Homebrew"),
                Screen.texts(home.findViewById(R.id.postList)));
    }

    /** Typing filters the categories by title, ignoring case; clearing the box shows them all. */
    @Test
    public void typingFiltersTheCategories() throws Exception {
        Activity home = Screen.launch();
        EditText search = home.findViewById(R.id.searchtext);
        RecyclerView list = home.findViewById(R.id.postList);

        // The query "GAMES" is in capitals and still matches "PSP Games", which shows the match
        // ignores case.
        search.setText("GAMES");
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(Collections.singletonList("PSP Games"), titles(list));

        search.setText("racing");
        // None of the three titles contains "racing", so the list empties completely.
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == 0));

        search.setText("");
        // Clearing the box restores all three categories in their original order.
        assertTrue(Screen.waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertEquals(Arrays.asList("PSP News", "PSP Games", "PSP Homebrew"), titles(list));
    }

    /**
     * Calls Screen.rows before Screen.texts, the same order AppHost uses once data has loaded, so
     * the texts come from the rows the filter left.
     */
    private static List<String> titles(RecyclerView list) {
        Screen.rows(list);
        return Screen.texts(list);
    }
}
