package com.solvidex.pspstation.news.database;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's host: starts the manifest's launcher activity under Robolectric, as Android does, and
 * prints what its screen shows. With -Dopen=<category> it then taps that home category and prints
 * the screen it opens once its data has loaded. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        Activity home = Screen.launch();
        print(home);

        String open = System.getProperty("open");
        if (open == null) {
            return;
        }
        View row = Screen.row(home.findViewById(R.id.postList), open);
        if (row != null) {
            row.performClick();
        }
        Activity next = Screen.next(home);
        if (next == null) {
            System.out.println("No category titled " + open);
            return;
        }
        Screen.waitFor(() -> next.findViewById(R.id.progressBar2).getVisibility() == View.GONE);
        Screen.rows(next.findViewById(R.id.postList));
        print(next);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        for (String text : Screen.texts(activity.findViewById(R.id.postList))) {
            System.out.println("   " + text);
        }
    }
}
