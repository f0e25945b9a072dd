/*
 * Lists articles from Settings.arrayList_play, each showing a title, the content text and an image
 * from the item's image URL, with native ad rows inserted among them. Ad rows are Items titled
 * "okssssssss": getItemViewType gives them type 2, they inflate buka_item, and
 * AdsManager.Nativeadsadm fills them. The filter copies the articles or the search matches and
 * puts the placeholder at index 3 (or 0), then at every eleventh position. publishResults swaps
 * that list in and redraws everything. Tapping an article sends its image URL, self link, url,
 * content and title to DetailActivity through AdsManager.showInterAd.
 */
package com.solvidex.pspstation.news.database.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.solvidex.pspstation.news.database.R;
import com.solvidex.pspstation.news.database.activityMain.DetailActivity;
import com.solvidex.pspstation.news.database.activityMain.MenuTwo;
import com.solvidex.pspstation.news.database.model.Item;
import com.solvidex.pspstation.news.database.util.AdsManager;
import com.solvidex.pspstation.news.database.util.Settings;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class Twoadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public int ad;
    public int data = 3;
    public int dta = 0;
    public int dtt = 0;
    private Context context;
    /**
     * Rows currently shown, ad placeholders included, indexed directly by adapter position.
     */
    private List<Item> listFiltered;

    public Twoadapter(Context context, List<Item> posts, MenuTwo menu) {
        this.context = context;
        this.listFiltered = posts;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case 1:
                // Type 1 rows use home_item, which must contain the image, text, mb and rootLayout
                // views the holder looks up.
                View v1 = layoutInflater.inflate(R.layout.home_item, parent, false);
                vh = new Twoadapter.PostViewHolder(v1);
                break;

            case 2:
                View v2 = layoutInflater.inflate(R.layout.buka_item, parent, false);
                vh = new Twoadapter.AdmobHolder(v2);
                break;
        }

        return vh;
    }

    @Override
    public int getItemViewType(int position) {

        Item item = listFiltered.get(position);

        // This is an exact whole-title match. Any other title, an empty one included, is an
        // article row.
        if (item.getTitle().contentEquals("okssssssss")) {

            return 2;

        } else {
            return 1;


        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        Item item = listFiltered.get(position);

        switch (item.getTitle()) {


            default:

                // This mirrors getItemViewType, which is why each cast below matches the holder
                // type RecyclerView created for this position.
                if (!item.getTitle().contentEquals("okssssssss")) {


                    final PostViewHolder Holder = (PostViewHolder) holder;


                    Holder.lyt_parent.setVisibility(View.VISIBLE);

                    if (position < listFiltered.size()) {


                        Holder.postTitle.setText(item.getTitle());


                        // The mb view shows the item's content string exactly as stored.
                        Holder.mb.setText(item.getContent());




                        // The image URL comes straight from the item, and the launcher icon shows
                        // until loading ends. Calling into() again on a recycled view replaces
                        // Picasso's earlier request for that view.
                        Picasso.get()
                                .load(item.getUrlimage())
                                .placeholder(R.mipmap.ic_launcher)
                                .into(Holder.postImage);




                    /*
                        onclick activity
                    */


                        Holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {







                                // Five extras go to DetailActivity: urlmiror carries the self link
                                // and mb carries the content. The cast of context needs an
                                // Activity.
                                Intent intent = new Intent(context, DetailActivity.class);

                                intent.putExtra("urlimage", item.getUrlimage());
                                intent.putExtra("urlmiror", item.getSelfLink());
                                intent.putExtra("url", item.getUrl());
                                intent.putExtra("mb", item.getContent());
                                intent.putExtra("title", item.getTitle());
                                AdsManager.showInterAd(Settings.SELECT_ADS, (Activity) context, intent, 1);

                            }
                        });


                    }
                } else {


                    final Twoadapter.AdmobHolder Holder = (Twoadapter.AdmobHolder) holder;

                    // The container is made visible on every bind before Nativeadsadm receives it
                    // with the flag 0.
                    Holder.iklan.setVisibility(View.VISIBLE);
                    Log.d("applovinmaxmrce", " panggil awal ");
                    AdsManager.Nativeadsadm(context, Holder.iklan, Holder.adView, 0);

                }

        }

    }

    @Override
    public int getItemCount() {
        return listFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Built on the filter's worker thread in this local list, which only publishResults
                // hands to the adapter, on the main thread.
                List<Item> listFiltered;
                if (charString.isEmpty()) {

                    // A new list is filled, so inserting ad slots never changes
                    // Settings.arrayList_play.
                    List<Item> filteredList = new ArrayList<>();


                    filteredList.addAll(Settings.arrayList_play);

                    // One placeholder instance fills every slot. This branch uses the six-string
                    // constructor and the search branch uses the four-string one, but
                    // getItemViewType only reads the title.
                    Item placeholder = new Item("okssssssss",
                            "okssssssss",
                            "okssssssss",
                            "okssssssss",
                            "okssssssss",
                            "okssssssss");


                    // With exactly 3 articles the ad is appended after them, and with fewer it
                    // goes first. An empty list becomes a single ad row.
                    if (filteredList.size() >= 3) {
                        filteredList.add(3, placeholder);

                    } else {

                        filteredList.add(0, placeholder);

                    }


                    // the bound uses the current size, which grows as ad placeholders are inserted
                    for (int n = 1; n < filteredList.size() / 10 + 1; n++) {

                        // index is 11 * n + 3, giving 14, 25, 36 and so on. Earlier inserts shift
                        // later items, so each further placeholder follows ten articles. Example:
                        // 30 articles become 31 after the first insert, and placeholders land at
                        // 3, 14 and 25. Index 36 is skipped because the list then holds 33.
                        int index = (n * 3) + (n * 8) + 3;

                        if (index < filteredList.size()) {
                            filteredList.add(index, placeholder);
                        }

                    }

                    listFiltered = filteredList;

                } else {


                    // A query containing "lewatinjson" shows Settings.arrayList_play2 unchanged,
                    // with no matching and no ad slots, and the adapter keeps that list object.
                    if (charString.contains("lewatinjson")) {


                        listFiltered = Settings.arrayList_play2;

                    } else {


                        List<Item> filteredList = new ArrayList<>();
                        for (Item row : Settings.arrayList_play) {


                            // Matching ignores case and checks both the title and the self link,
                            // keeping the source order.
                            if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) ||
                                    row.getSelfLink().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }

                        listFiltered = filteredList;

                        Item placeholder = new Item("okssssssss",
                                "okssssssss",
                                "okssssssss",
                                "okssssssss");

                        // This test is strictly greater than 3, so exactly 3 matches put the ad
                        // first, unlike the empty query.
                        if (listFiltered.size() > 3) {
                            listFiltered.add(3, placeholder);

                        } else {

                            listFiltered.add(0, placeholder);

                        }

                        // The spacing is the same as for the empty query. Example: 25 matches
                        // become 26 after the insert at 3. n=1 inserts at 14 (size 27) and n=2 at
                        // 25 (size 28), then the loop stops because 28 / 10 + 1 = 3.
                        for (int n = 1; n < listFiltered.size() / 10 + 1; n++) {

                            int index = (n * 3) + (n * 8) + 3;

                            if (index < listFiltered.size()) {
                                listFiltered.add(index, placeholder);
                            }


                        }


                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = listFiltered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                listFiltered = (ArrayList<Item>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    public interface ContactsAdapterListener {
        void onContactSelected(Item item);
    }

    public class AdmobHolder extends RecyclerView.ViewHolder {


        public LinearLayout iklan;

        public NativeAdView adView;

        public AdmobHolder(View v) {


            super(v);

            iklan = itemView.findViewById(R.id.iklan);

            // This uses the admob_native layout rather than Oneadapter's admob_native_big. It is
            // inflated detached, once per holder.
            adView = (NativeAdView) LayoutInflater.from(context)
                    .inflate(R.layout.admob_native, null);


        }


    }

    public class PostViewHolder extends RecyclerView.ViewHolder {
        public ImageView postImage;
        public TextView postTitle;
        public TextView postDescription;
        public LinearLayout lyt_parent;
        public TextView mb;

        /**
         * The four views are looked up once per holder, so onBindViewHolder only sets their
         * content.
         */
        public PostViewHolder(View v) {
            super(v);

            postImage = itemView.findViewById(R.id.image);
            postTitle = itemView.findViewById(R.id.text);
            mb = itemView.findViewById(R.id.mb);
            lyt_parent = itemView.findViewById(R.id.rootLayout);

        }
    }
}
