/*
 * Sets up the launcher screen: a toolbar, a drawer locked shut, a hidden Search view, the ad
 * banner, and a list of Settings.homelist that the search box narrows on each keystroke. The ad
 * steps come before the list is built. MyApplication.me.Iklanmulai() runs first, then
 * AdsManager.init and sowbanner on the same banner layout. The adapter is the shared state between
 * the list and the search box: the RecyclerView shows it and the text listener filters it.
 */
package com.solvidex.pspstation.news.database.activityMain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvidex.pspstation.news.database.MyApplication;
import com.solvidex.pspstation.news.database.R;
import com.solvidex.pspstation.news.database.adapter.DasboardAdapter;
import com.solvidex.pspstation.news.database.util.AdsManager;
import com.solvidex.pspstation.news.database.util.Settings;

/**
 * The launcher: starts the ad SDKs, shows the banner and lists the home categories, filtered by
 * what is typed in the search box. The drawer is offered on the category screens only.
 */
public class HomeMenu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        ((DrawerLayout) findViewById(R.id.drawerLayout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        findViewById(R.id.Search).setVisibility(View.GONE);

        LinearLayout bannerLayout = findViewById(R.id.layoutiklan);
        MyApplication.me.Iklanmulai();
        AdsManager.init(this, bannerLayout);
        AdsManager.sowbanner(this, bannerLayout);

        // The adapter starts from the static Settings.homelist, so changing that list changes the
        // categories shown here.
        DasboardAdapter adapter = new DasboardAdapter(this, Settings.homelist);
        RecyclerView postList = findViewById(R.id.postList);
        postList.setLayoutManager(new LinearLayoutManager(this));
        postList.setAdapter(adapter);

        EditText searchtext = findViewById(R.id.searchtext);
        searchtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change passes the whole current text, including the empty text after the
                // box is cleared, which brings back all three categories. Android's Filter filters
                // on a worker thread and publishes later, so the list changes after this call
                // returns.
                adapter.getFilter().filter(s);
            }

            // TextWatcher requires this callback and afterTextChanged. Only onTextChanged has work
            // to do.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
