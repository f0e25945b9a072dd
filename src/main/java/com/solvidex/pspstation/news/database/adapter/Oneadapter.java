/*
 * Lists articles from Settings.arrayList_play, each with a thumbnail taken from the item's HTML
 * content, and mixes native ad rows in among them. An ad row is any Item titled "okssssssss":
 * getItemViewType maps it to type 2, onCreateViewHolder inflates buka_item for it, and
 * onBindViewHolder hands its container to AdsManager.Nativeadsadm. The filter makes these ad slots
 * by inserting one placeholder item at fixed intervals into a copy of the articles, and
 * publishResults swaps that list in. Tapping an article passes its url to the redirect screen
 * through AdsManager.showInterAd.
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
import com.solvidex.pspstation.news.database.activityMain.MenuOne;
import com.solvidex.pspstation.news.database.activityMain.redirect;
import com.solvidex.pspstation.news.database.model.Item;
import com.solvidex.pspstation.news.database.util.AdsManager;
import com.solvidex.pspstation.news.database.util.Settings;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Oneadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public int ad;
    public int data = 3;
    public int dta = 0;
    public int dtt = 0;
    private Context context;
    /**
     * Rows currently shown, ad placeholders included. Adapter positions index directly into this
     * list.
     */
    private List<Item> listFiltered;

    public Oneadapter(Context context, List<Item> posts, MenuOne menu) {
        this.context = context;
        this.listFiltered = posts;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // getItemViewType only returns 1 or 2: type 1 is an article row in business_home_item and
        // type 2 is an ad row in buka_item.
        switch (viewType) {

            case 1:
                View v1 = layoutInflater.inflate(R.layout.business_home_item, parent, false);
                vh = new PostViewHolder(v1);
                break;

            case 2:
                View v2 = layoutInflater.inflate(R.layout.buka_item, parent, false);
                vh = new AdmobHolder(v2);
                break;
        }

        return vh;
    }

    @Override
    public int getItemViewType(int position) {

        Item item = listFiltered.get(position);

        // contentEquals compares the whole title, so only a title that is exactly "okssssssss"
        // becomes an ad row.
        if (item.getTitle().contentEquals("okssssssss")) {

            return 2;

        } else {


            return 1;

        }


    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Item item = listFiltered.get(position);

        switch (item.getTitle()) {


            default:
                // This is the same test getItemViewType uses, so this branch receives a
                // PostViewHolder and the else branch an AdmobHolder.
                if (!item.getTitle().contentEquals("okssssssss")) {


                    final PostViewHolder Holder = (PostViewHolder) holder;


                    // Holders are recycled, so the root layout's visibility is set again on every
                    // bind.
                    Holder.lyt_parent.setVisibility(View.VISIBLE);

                    if (position < listFiltered.size()) {


                        Holder.postTitle.setText(item.getTitle());


                        // The thumbnail comes from the first img src in the item's HTML content.
                        // If there is no image, a reused row drops the last item's request and
                        // picture.
                        Document document = Jsoup.parse(item.getContent());
                        Elements images = document.select("img");


                        if (images != null && !images.isEmpty()) {
                            Picasso.get()
                                    .load(images.get(0).attr("src"))
                                    .placeholder(R.mipmap.ic_launcher)
                                    .into(Holder.postImage);
                        } else {
                            Picasso.get().cancelRequest(Holder.postImage);
                            Holder.postImage.setImageDrawable(null);
                        }




                    /*
                        onclick activity
                    */


                        Holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                // Only the url extra is sent. The context cast below needs an
                                // Activity.
                                Intent intent = new Intent(context, redirect.class);
                                intent.putExtra("url", item.getUrl());

                                AdsManager.showInterAd(Settings.SELECT_ADS, (Activity) context, intent, 1);


                            }
                        });


                    }
                } else {


                    final AdmobHolder Holder = (AdmobHolder) holder;
                    // The holder's own ad view and its iklan container go to Nativeadsadm with the
                    // flag 1, while Twoadapter passes 0.
                    AdsManager.Nativeadsadm(context, Holder.iklan, Holder.adView, 1);
                    Log.d("admobholder", " admobholder ");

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


                    // The articles are copied into a new list, so the inserts below never change
                    // Settings.arrayList_play itself.
                    List<Item> filteredList = new ArrayList<>();
                    filteredList.addAll(Settings.arrayList_play);


                    // One placeholder object fills every ad slot, so the finished list can hold
                    // this same instance several times.
                    Item placeholder = new Item("okssssssss",
                            "okssssssss",
                            "okssssssss",
                            "okssssssss"
                    );


                    // With exactly 3 articles the first ad goes at index 3, after all of them.
                    // With 0 to 2 it goes first, so an empty article list becomes a single ad row.
                    if (filteredList.size() >= 3) {


                        filteredList.add(3, placeholder);

                    } else {

                        filteredList.add(0, placeholder);

                    }


                    // the bound uses the current size, which grows as ad placeholders are inserted
                    for (int n = 1; n < filteredList.size() / 10 + 1; n++) {

                        // index is 11 * n + 3, giving 14, 25 and so on. Example: 30 items become 31
                        // after the index-3 insert, then placeholders go at 14 and 25. Index 36 is
                        // skipped because the list then holds 33.
                        int index = (n * 3) + (n * 8) + 3;

                        if (index < filteredList.size()) {
                            filteredList.add(index, placeholder);
                        }

                    }
                    listFiltered = filteredList;

                } else {


                    // Any query containing "blog" shows Settings.arrayList_play2 as it is, with no
                    // title matching and no ad rows. The adapter then holds that list object
                    // itself.
                    if (charString.contains("blog")) {


                        listFiltered = Settings.arrayList_play2;

                    } else {


                        List<Item> filteredList = new ArrayList<>();
                        for (Item row : Settings.arrayList_play) {


                            // A row matches if the query appears, ignoring case, in its title or
                            // its self link. Matches keep the order of arrayList_play.
                            if (row.getTitle().toLowerCase().contains(charString.toLowerCase()) ||
                                    row.getSelfLink().toLowerCase().contains(charString.toLowerCase())) {
                                filteredList.add(row);
                            }
                        }

                        listFiltered = filteredList;

                        Item placeholder = new Item("okssssssss",
                                "okssssssss",
                                "okssssssss",
                                "okssssssss"
                        );

                        // This test is strictly greater than 3, so exactly 3 matches put the ad
                        // first, whereas the empty query puts it after the third item. No matches
                        // leave a list of one ad row.
                        if (listFiltered.size() > 3) {
                            listFiltered.add(3, placeholder);

                        } else {

                            listFiltered.add(0, placeholder);

                        }

                        // Search results are spaced more tightly: index is 9 * n + 3, and the bound
                        // is size / 8 + 1, read on each pass. Example: 20 matches become 21 after
                        // the first insert. n=1 inserts at 12 (size 22), then n=2 inserts at 21
                        // (size 23). The loop stops at n=3 because 23 / 8 + 1 = 3. Placeholders
                        // end up at 3, 12 and 21, eight articles apart.
                        for (int n = 1; n < listFiltered.size() / 8 + 1; n++) {

                            int index = (n * 3) + (n * 6) + 3;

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
                // The filter result becomes the row list and everything is redrawn, so a position
                // taken before this call may point at a different item afterwards.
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

            // iklan is the container in buka_item that Nativeadsadm receives on every bind.
            iklan = itemView.findViewById(R.id.iklan);

            // The native ad view is inflated with no parent, once per holder, and is passed to
            // Nativeadsadm each time this holder is bound.
            adView = (NativeAdView) LayoutInflater.from(context)
                    .inflate(R.layout.admob_native_big, null);


        }


    }

    public class PostViewHolder extends RecyclerView.ViewHolder {
        public ImageView postImage;
        public TextView postTitle;
        public TextView postDescription;
        public LinearLayout lyt_parent, iklan;
        public NativeAdView adView;

        /**
         * The image, text and rootLayout views are looked up once per holder. business_home_item
         * must contain rootLayout, because onBindViewHolder sets its visibility on every bind.
         */
        public PostViewHolder(View v) {
            super(v);

            postImage = itemView.findViewById(R.id.image);
            postTitle = itemView.findViewById(R.id.text);

            lyt_parent = itemView.findViewById(R.id.rootLayout);

            iklan = itemView.findViewById(R.id.iklan);

            adView = (NativeAdView) LayoutInflater.from(context)
                    .inflate(R.layout.admob_native_big, null);


        }
    }
}
