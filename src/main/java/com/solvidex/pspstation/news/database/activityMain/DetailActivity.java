/*
 * Fills one detail screen from the extras of the intent that started it, which Twoadapter's row
 * click supplies: a title, a size text, an image URL and two links. Each button sends one of the
 * links to redirect by way of AdsManager.showInterAd.
 */
package com.solvidex.pspstation.news.database.activityMain;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvidex.pspstation.news.database.R;
import com.solvidex.pspstation.news.database.util.AdsManager;
import com.solvidex.pspstation.news.database.util.Settings;
import com.squareup.picasso.Picasso;

/**
 * Shows one database entry: its title, size and image, with its download and mirror links.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);
        // The "title" extra is used twice: as the screen title here and in the text view below.
        setTitle(getIntent().getStringExtra("title"));

        ((TextView) findViewById(R.id.text)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.mb)).setText(getIntent().getStringExtra("mb"));
        // The launcher icon shows until Picasso has loaded the image.
        Picasso.get()
                .load(getIntent().getStringExtra("urlimage"))
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) findViewById(R.id.image));

        // The extra is read when the button is tapped. The download button uses "url", and the
        // mirror button uses "urlmiror", which Twoadapter fills from the item's self link.
        findViewById(R.id.download).setOnClickListener(v -> open(getIntent().getStringExtra("url")));
        findViewById(R.id.mirror).setOnClickListener(v -> open(getIntent().getStringExtra("urlmiror")));
    }

    private void open(String url) {
        Intent intent = new Intent(this, redirect.class);
        intent.putExtra("url", url);
        // This method never starts redirect itself. It hands the prepared intent and this activity
        // to showInterAd.
        AdsManager.showInterAd(Settings.SELECT_ADS, this, intent, 1);
    }
}
