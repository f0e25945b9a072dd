/*
 * Shows a two-column grid screen with a navigation drawer and a banner ad. When the launching
 * intent's "conten" extra contains "blog", it also makes one GET request to the intent's "url" and
 * parses the JSON feed into Item rows. onCreate wires up the views, the drawer, scroll tracking
 * and the request. The Volley listener runs later on the main thread and writes into the shared
 * static list Settings.arrayList_play2, with a placeholder Item at each end of the parsed rows.
 * setUpSearch sends every change of the hidden search box to the adapter's filter, then fills the
 * box with the "conten" extra.
 */
package com.solvidex.pspstation.news.database.activityMain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.solvidex.pspstation.news.database.R;
import com.solvidex.pspstation.news.database.adapter.Oneadapter;
import com.solvidex.pspstation.news.database.model.Item;
import com.solvidex.pspstation.news.database.util.AdsManager;
import com.solvidex.pspstation.news.database.util.Settings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuOne extends AppCompatActivity implements Oneadapter.ContactsAdapterListener {
    /**
     * Holds the most recently created instance. Each onCreate sets it, getInstance returns it, and
     * only the next onCreate replaces it.
     */
    public static MenuOne me;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    NavigationView navigationView;
    private static final String TAG = MenuOne.class.getSimpleName();

    /**
     * Static so other classes can reach this screen's banner container and Activity; each onCreate
     * overwrites both with the newest instance. The annotation turns off the lint warning about
     * keeping views and activities in static fields.
     */
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout bannerLayout;
    @SuppressLint("StaticFieldLeak")
    public static Activity context;

    private List<Item> items;

    LinearLayoutManager manager;
    TextView asd;
    Boolean isScrolling = false;
    /**
     * The scroll listener rewrites these on every scroll event: visible child count, total adapter
     * item count, and the position of the first visible item.
     */
    int currentItems, totalItems, scrollOutItems;
    private SearchView searchView;
    String token = "";

    private RecyclerView recyclerView;
    private Oneadapter adapter;
    ProgressBar progressBar2;
    private AdView adView;
    Button search;
    EditText searchtext;
    AlertDialog.Builder builder;
    RequestQueue requestQueue;
    private InterstitialAd mInterstitialAdij;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.home_activity);

        context = this;
        progressBar2 = findViewById(R.id.progressBar2);
        bannerLayout = findViewById(R.id.layoutiklan);


        // Shows the banner when the screen is created. onResume, which also runs right after
        // onCreate, makes the same call again, so the banner is refreshed each time the screen
        // comes back to the front.
        AdsManager.sowbanner(this,bannerLayout);


        recyclerView = findViewById(R.id.postList);
        // GridLayoutManager extends LinearLayoutManager, so the field type still fits.
        manager = new GridLayoutManager(this, 2);
        items = new ArrayList<>();
        // The adapter is built over Settings.arrayList_play, a static list kept outside this
        // screen. This Activity is also the adapter's listener, and its onContactSelected callback
        // is empty.
        adapter = new Oneadapter(this, Settings.arrayList_play, this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);

        searchtext = findViewById(R.id.searchtext);
        search = findViewById(R.id.Search);
        // The Search button stays hidden. Filtering is driven only by text changes in searchtext,
        // which is hidden too at the end of onCreate.
        search.setVisibility(View.GONE);

        // Set before the drawer and the request are set up, so getInstance returns this instance
        // from here on.
        me = this;
        setUpToolbar();

        navigationView = findViewById(R.id.navigation_menu);
        // Each drawer choice does one of three things: finishes this screen, opens the store
        // listing for this package, or hands a redirect Intent carrying a Settings URL to
        // AdsManager.showInterAd. The listener returns false, so NavigationView does not mark the
        // chosen item as selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        finish();
                        break;
                    case R.id.Rate:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The store URL is built from this app's own package name, so it follows
                        // the application id without any edit.
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                        Toast.makeText(MenuOne.this, "Thank you for your Rating", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.about:
                        Intent aboutIntent = new Intent(MenuOne.this, redirect.class);
                        aboutIntent.putExtra("url", Settings.Aboutin);
                        AdsManager.showInterAd(Settings.SELECT_ADS, MenuOne.this, aboutIntent, 1);
                        break;
                    case R.id.priva:
                        Intent privacyIntent = new Intent(MenuOne.this, redirect.class);
                        privacyIntent.putExtra("url", Settings.Privacy_police);
                        AdsManager.showInterAd(Settings.SELECT_ADS, MenuOne.this, privacyIntent, 1);
                        break;
                    case R.id.tutorial:
                        Intent tutorialIntent = new Intent(MenuOne.this, redirect.class);
                        tutorialIntent.putExtra("url", Settings.Guide_app);
                        AdsManager.showInterAd(Settings.SELECT_ADS, MenuOne.this, tutorialIntent, 1);
                        break;
                }
                return false;
            }
        });

        // This listener only records state. isScrolling becomes true on the first touch-driven
        // scroll and is not reset here. onScrolled copies the layout manager's counts into the
        // fields.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The AbsListView constant equals RecyclerView.SCROLL_STATE_DRAGGING (both are 1),
                // so this fires when a finger starts dragging the grid.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentItems = manager.getChildCount();
                totalItems = manager.getItemCount();
                scrollOutItems = manager.findFirstVisibleItemPosition();
            }
        });


        // Precondition: the launching intent must carry a "conten" extra, because contains is
        // called on it directly. Only a value containing "blog" starts a request; otherwise the
        // grid shows whatever its adapter already holds.
        if (getIntent().getStringExtra("conten").contains("blog")) {
            recyclerView.setVisibility(View.GONE);
            progressBar2.setVisibility(View.VISIBLE);
            // The shared static list is cleared before the request, so rows from an earlier load
            // are gone even if this request then fails.
            Settings.arrayList_play2.clear();

            // The placeholder goes first now, and the same object is appended again after a
            // successful parse. A feed of 3 entries, each with one alternate link, ends as 5 rows:
            // placeholder, 3 posts, placeholder.
            Item placeholder = new Item("okssssssss", "okssssssss", "okssssssss", "okssssssss");
            Settings.arrayList_play2.add(0, placeholder);

            Log.d("MyApp", " Data Di load");
            // Volley calls both listeners on the main thread, so they can change views and the
            // static list directly.
            StringRequest request = new StringRequest(Request.Method.GET,
                    getIntent().getStringExtra("url"),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("MyApp", " data respon");

                            try {
                                JSONObject json = new JSONObject(response);
                                // Expects a "feed" object holding an "entry" array. If either key
                                // is missing, getJSONObject or getJSONArray throws JSONException,
                                // which goes to the outer catch and skips the trailing
                                // placeholder.
                                JSONObject feed = json.getJSONObject("feed");
                                JSONArray entries = feed.getJSONArray("entry");


                                if (entries == null) {
                                    Toast.makeText(MenuOne.this, "ITEM NOT FOUND", Toast.LENGTH_LONG).show();
                                    recyclerView.setVisibility(View.VISIBLE);
                                    return;
                                }

                                // Each entry is parsed inside its own try, so a malformed entry
                                // shows a toast and is skipped while the remaining entries still
                                // load.
                                for (int entryIndex = 0; entryIndex < entries.length(); entryIndex++) {
                                    try {
                                        JSONObject obj = (JSONObject) entries.get(entryIndex);
                                        JSONObject titleName = obj.getJSONObject("title");
                                        String title = titleName.getString("$t");
                                        JSONObject contenName = obj.getJSONObject("content");
                                        String conten = contenName.getString("$t");


                                        JSONArray links = obj.getJSONArray("link");
                                        JSONArray categories = obj.getJSONArray("category");
                                        // Starting value of the tag string. With terms "News" and
                                        // "PSP" the loop below gives "a  News  PSP", with two
                                        // spaces before each term. A category without a term is
                                        // skipped without any message.
                                        String cattag = "a";

                                        // Collect all category terms into one tag string
                                        for (int i = 0; i < categories.length(); i++) {
                                            try {
                                                JSONObject s = (JSONObject) categories.get(i);
                                                cattag = cattag + "  " + s.getString("term");
                                            } catch (JSONException e) {
                                            }
                                        }

                                        // Only links whose rel is "alternate" become rows, each
                                        // using that link's href. An entry with two alternate
                                        // links adds two Items; an entry with none adds nothing.
                                        for (int i = 0; i < links.length(); i++) {
                                            JSONObject s = (JSONObject) links.get(i);
                                            try {
                                                if (s.getString("rel").equals("alternate")) {
                                                    try {
                                                        String href = s.getString("href");

                                                        // Arguments are passed as entry title, content text,
                                                        // alternate href and the collected tag string.
                                                        Item post = new Item(
                                                                title,
                                                                conten,
                                                                href,
                                                                cattag
                                                        );
                                                        Settings.arrayList_play2.add(post);
                                                    } catch (JSONException e) {
                                                        Toast.makeText(MenuOne.this, "  EROR...", Toast.LENGTH_LONG).show();
                                                    }
                                                }

                                            } catch (JSONException e) {
                                                Toast.makeText(MenuOne.this, "  EROR...1", Toast.LENGTH_LONG).show();
                                            }
                                        }


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(MenuOne.this, "  EROR...2", Toast.LENGTH_LONG).show();

                                    }
                                }

                                // This runs setUpSearch again, now after the data has loaded.
                                setUpSearch();
                                // Reached only after the whole array has been walked. It shows the
                                // grid and appends the closing placeholder; size() as the index is
                                // the same as a plain append.
                                progressBar2.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                Settings.arrayList_play2.add(Settings.arrayList_play2.size(), placeholder);
                            } catch (JSONException e) {
                                // Handles a body that is not JSON or lacks feed/entry. The spinner
                                // is hidden and the list keeps only the leading placeholder.
                                Toast.makeText(MenuOne.this, "CEK YOUR INTERNET3", Toast.LENGTH_LONG).show();
                                progressBar2.setVisibility(View.GONE);
                                e.printStackTrace();
                            }


                            // Runs after both the success and the failure path of the parse, so
                            // the grid is shown again in every case.
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Handles a network or HTTP failure. The spinner is hidden and the grid is
                    // shown; the static list still holds the leading placeholder added before the
                    // request.
                    Toast.makeText(MenuOne.this, "CEK YOUR INTERNET3", Toast.LENGTH_LONG).show();
                    progressBar2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            });

            // Each screen instance gets a new queue, kept in a field so onDestroy can stop it.
            requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(request);

        }

        // Runs on every launch, whether or not a request was made. On the request path the
        // response handler calls it once more after parsing, which adds another watcher and
        // filters again with the same text.
        setUpSearch();

        // The box is hidden, so the only filter input is the text that setUpSearch sets.
        searchtext.setVisibility(View.GONE);

    }

    @Override
    public void onContactSelected(Item item) {

    }

    /**
     * Returns the last instance whose onCreate ran, or null if none has run yet.
     */
    public static MenuOne getInstance() {

        return me;
    }

    /**
     * Must run after setContentView, since it looks up drawerLayout and toolbar. The toggle is
     * added as a drawer listener so its icon follows the drawer. syncState makes the icon match
     * the drawer's current open or closed state.
     */
    private void setUpToolbar() {
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Each call adds one more TextWatcher. Every keystroke or setText passes the whole current
     * text to the adapter's filter.
     */
    public void setUpSearch() {

        searchtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setting the text fires onTextChanged, so the grid is filtered right away by the "conten"
        // extra, for example "blog".
        searchtext.setText(getIntent().getStringExtra("conten"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen's request queue and its dispatcher threads end with the screen.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the front as well as right after onCreate.
        AdsManager.sowbanner(this,bannerLayout);
    }
}
