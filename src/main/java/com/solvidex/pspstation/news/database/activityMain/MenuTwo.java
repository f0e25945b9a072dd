/*
 * Shows the same drawer, banner and two-column grid screen as MenuOne, with a different request.
 * The request runs only when the "conten" extra contains "lewatinjson". Its JSON answer has a
 * "data" object whose arrays are keyed by screen title, and each array element is mapped field by
 * field into an Item in Settings.arrayList_play2. After the parse, the response handler notifies
 * the adapter and shows the grid.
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
import com.google.android.material.navigation.NavigationView;
import com.solvidex.pspstation.news.database.R;
import com.solvidex.pspstation.news.database.adapter.Twoadapter;
import com.solvidex.pspstation.news.database.model.Item;
import com.solvidex.pspstation.news.database.util.AdsManager;
import com.solvidex.pspstation.news.database.util.Settings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class MenuTwo extends AppCompatActivity implements Twoadapter.ContactsAdapterListener {
    /**
     * Newest instance, set in onCreate and returned by getInstance; only the next onCreate
     * replaces it.
     */
    public static MenuTwo me;
    ActionBarDrawerToggle actionBarDrawerToggle;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    NavigationView navigationView;
    private static final String TAG = MenuTwo.class.getSimpleName();

    /**
     * Static handles to the newest screen's banner container and Activity; the annotation turns
     * off the lint warning about static views and activities.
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
     * Rewritten by the scroll listener on each scroll: visible child count, adapter item count,
     * first visible position.
     */
    int currentItems, totalItems, scrollOutItems;
    private SearchView searchView;
    String token = "";

    private RecyclerView recyclerView;
    private Twoadapter adapter;
    ProgressBar progressBar2;
    private AdView adView;
    Button search;
    EditText searchtext;
    AlertDialog.Builder builder;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        setContentView(R.layout.home_activity);

        context = this;
        progressBar2 = findViewById(R.id.progressBar2);
        bannerLayout = findViewById(R.id.layoutiklan);

        // Initial banner. onResume repeats this call, including right after creation.
        AdsManager.sowbanner(this,bannerLayout);


        recyclerView = findViewById(R.id.postList);
        // GridLayoutManager extends LinearLayoutManager, so the field type still fits.
        manager = new GridLayoutManager(this, 2);
        items = new ArrayList<Item>();
        // The adapter reads the static Settings.arrayList_play, and this Activity is its listener.
        // The response handler calls notifyDataSetChanged on this adapter.
        adapter = new Twoadapter(this, Settings.arrayList_play, this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        searchtext = findViewById(R.id.searchtext);
        search = findViewById(R.id.Search);
        // The button is hidden; filtering comes only from text changes in searchtext.
        search.setVisibility(View.GONE);

        me = this;
        setUpToolbar();

        navigationView = findViewById(R.id.navigation_menu);
        // Finishes, opens the store page for this package, or passes a redirect Intent with a
        // Settings URL to AdsManager.showInterAd. Returning false leaves the item unmarked.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        finish();
                        break;
                    case R.id.Rate:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Uses this app's package name, so the link matches whatever id the app is
                        // installed under.
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(intent);
                        Toast.makeText(MenuTwo.this, "Thank you for your Rating", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.about:
                        Intent aboutIntent = new Intent(MenuTwo.this, redirect.class);
                        aboutIntent.putExtra("url", Settings.Aboutin);
                        AdsManager.showInterAd(Settings.SELECT_ADS, MenuTwo.this, aboutIntent, 1);
                        break;
                    case R.id.priva:
                        Intent privacyIntent = new Intent(MenuTwo.this, redirect.class);
                        privacyIntent.putExtra("url", Settings.Privacy_police);
                        AdsManager.showInterAd(Settings.SELECT_ADS, MenuTwo.this, privacyIntent, 1);

                        break;
                    case R.id.tutorial:
                        Intent tutorialIntent = new Intent(MenuTwo.this,redirect.class);
                        tutorialIntent.putExtra("url", Settings.Guide_app);
                        AdsManager.showInterAd(Settings.SELECT_ADS, MenuTwo.this,tutorialIntent,1);
                        break;
                }
                return false;
            }
        });

        // Records scroll state only. isScrolling turns true on the first drag and stays true;
        // onScrolled copies the manager's counts into the fields.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // AbsListView's TOUCH_SCROLL value 1 matches RecyclerView.SCROLL_STATE_DRAGGING,
                // so this fires when a drag starts.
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


        // Precondition: the intent must carry a "conten" extra, because contains is called on it
        // directly. Only values containing "lewatinjson" start the request.
        if (getIntent().getStringExtra("conten").contains("lewatinjson")) {
            progressBar2.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Earlier rows in the shared list are dropped before the request, even if it then
            // fails.
            Settings.arrayList_play2.clear();

            // Only a leading placeholder is added here; this path never appends a trailing one.
            // Three parsed elements give 4 rows.
            Item placeholder = new Item("okssssssss", "okssssssss", "okssssssss", "okssssssss");
            Settings.arrayList_play2.add(0, placeholder);

            Log.d("MyApp", " Data Di load");
            // Both listeners run on the main thread; the request goes to the "url" extra.
            StringRequest request = new StringRequest(Request.Method.GET,
                    getIntent().getStringExtra("url"),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            Log.d("MyApp", " data respon");
                            try {
                                JSONObject json = new JSONObject(response);
                                // If "data" is missing, or it has no array under the title key,
                                // JSONException goes to the catch below before any row is added.
                                JSONObject data = json.getJSONObject("data");

                                // The list inside "data" is keyed by this screen's title
                                JSONArray entries = data.getJSONArray(getIntent().getStringExtra("title"));

                                // Each element is read with getString on five keys, and a missing
                                // key throws. The rows already added stay in the list, and the
                                // remaining elements are not read.
                                for (int i = 0; i < entries.length(); i++) {
                                    JSONObject e = entries.getJSONObject(i);
                                    Log.d("TAGKU" + i , "tambah : "+entries.length() );
                                    // Field mapping: JUDUL to title, MB to content, URL_DOWNLOAD
                                    // to url, URL_IMAGE to urlimage, MIROR to selfLink.
                                    Item l = new Item();
                                    l.setTitle(e.getString("JUDUL"));
                                    l.setContent(e.getString("MB"));
                                    l.setUrl(e.getString("URL_DOWNLOAD"));
                                    l.setUrlimage(e.getString("URL_IMAGE"));
                                    l.setSelfLink(e.getString("MIROR"));

                                    // Added to the static list in the order the array gives, after
                                    // the placeholder.
                                    Settings.arrayList_play2.add(l);

                                    Log.d("TAGKUKK" + i , "tambah : "+entries.length() );

                                }




                                }catch(JSONException e){
                                // Reports a parse failure with the same text the network error
                                // uses, so the two cases look the same to the user.
                                Toast.makeText(MenuTwo.this, "CEK YOUR INTERNET3", Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                            }
                            // This runs after both success and parse failure, so the spinner
                            // clears and the rows read so far show either way.
                            adapter.notifyDataSetChanged();
                            progressBar2.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);



                    }
                }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failure: the spinner is hidden and the grid is shown over
                    // whatever the list holds, which here includes the leading placeholder.
                    Toast.makeText(MenuTwo.this, "CEK YOUR INTERNET3", Toast.LENGTH_LONG).show();
                    progressBar2.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            });

            // A new queue per screen, kept in a field so onDestroy can stop it.
            requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(request);

        }

        // Runs on every launch; on this screen it is called only here, so there is one filter
        // watcher.
        setUpSearch();

        searchtext.setVisibility(View.GONE);

    }

    @Override
    public void onContactSelected(Item item) {

    }

    /**
     * Last instance whose onCreate ran, or null before any has.
     */
    public static MenuTwo getInstance() {

        return me;
    }

    /**
     * Needs the content view set first. It registers the toggle as a drawer listener and syncs the
     * icon with the drawer's state.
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
     * Adds one TextWatcher that sends the full text to the adapter's filter on every change.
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
        // setText fires the watcher, so the grid is filtered by the "conten" extra at once, for
        // example "lewatinjson".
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
        // Shows the banner again each time the screen comes back to the front.
        AdsManager.sowbanner(this,bannerLayout);


    }
}
