package com.solvidex.pspstation.news.database;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvidex.pspstation.news.database.model.Item;
import com.solvidex.pspstation.news.database.util.Settings;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the host and the tests share: starting activities as Android does, running the main looper
 * until something has happened, reading what a screen shows, and a data server on this machine.
 */
public final class Screen {
    private static boolean picasso;

    private Screen() {
    }

    /** Starts an activity as the host does, with Picasso's provider created once. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (!picasso) {
            Robolectric.setupContentProvider(PicassoProvider.class);
            picasso = true;
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Starts the manifest's launcher activity, as Android does when the app is opened. */
    public static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that `from` asked Android to start, or returns null. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : start(intent);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Lays out a list in a tall window, so that every row is bound, and returns its row views. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row of a list that shows the given text, or null. */
    public static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The texts of the visible text views under a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Fills Settings.arrayList_play, the list that the adapters filter, with posts. */
    public static void posts(int count, String title) {
        Settings.arrayList_play.clear();
        for (int i = 0; i < count; i++) {
            Settings.arrayList_play.add(new Item(title + " " + i, "", "", "a  News"));
        }
    }

    /** Runs an adapter's filter and waits for its result. */
    public static void filter(RecyclerView.Adapter<?> adapter, String query) throws Exception {
        boolean[] done = {false};
        ((Filterable) adapter).getFilter().filter(query, count -> done[0] = true);
        assertTrue(Screen.waitFor(() -> done[0]));
    }

    /** Runs only the filtering step of an adapter's filter, which Android runs on a worker thread (Robolectric runs filters at once). */
    public static void filtering(RecyclerView.Adapter<?> adapter, String query) throws Exception {
        Method step = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        step.setAccessible(true);
        step.invoke(((Filterable) adapter).getFilter(), query);
    }

    /** The positions of the ad placeholder rows (view type 2) of a list. */
    public static List<Integer> placeholders(RecyclerView.Adapter<?> adapter) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 2) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Serves each path's body on a free port of this machine; the base URL is http://localhost:port/. */
    public static HttpServer serve(Map<String, String> bodies) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String body = bodies.get(exchange.getRequestURI().getPath());
            byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static String base(HttpServer server) {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }
}
