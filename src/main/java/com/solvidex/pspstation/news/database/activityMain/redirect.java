package com.solvidex.pspstation.news.database.activityMain;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens its "url" extra in the browser through Custom Tabs and closes.
 */
public class redirect extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(getIntent().getStringExtra("url")));
        finish();
    }
}
