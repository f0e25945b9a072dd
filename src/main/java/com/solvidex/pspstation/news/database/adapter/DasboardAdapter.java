/*
 * Shows a list of Item titles, one row each, and on a tap sends the item's url, content and title
 * to one of two screens through AdsManager.showInterAd. Rows come from the list given to the
 * constructor until a filter runs. After that they come from Settings.homelist, either whole or
 * narrowed by title. performFiltering builds the result, and only publishResults puts it in
 * listFiltered, then redraws every row with notifyDataSetChanged.
 */
package com.solvidex.pspstation.news.database.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvidex.pspstation.news.database.R;
import com.solvidex.pspstation.news.database.activityMain.MenuOne;
import com.solvidex.pspstation.news.database.activityMain.MenuTwo;
import com.solvidex.pspstation.news.database.model.Item;
import com.solvidex.pspstation.news.database.util.AdsManager;
import com.solvidex.pspstation.news.database.util.Settings;

import java.util.ArrayList;
import java.util.List;

public class DasboardAdapter extends RecyclerView.Adapter<DasboardAdapter.PostViewHolder> implements Filterable {

    private Context context;
    /**
     * Rows currently shown. It starts as the constructor's list object and is replaced by the
     * filter result on each publish.
     */
    private List<Item> listFiltered;
    private ContactsAdapterListener listener;

    public DasboardAdapter(Context context, List<Item> posts) {
        this.context = context;
        this.listFiltered = posts;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from list_category without being attached to the parent, because
        // RecyclerView adds it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category, parent, false);
        return new DasboardAdapter.PostViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DasboardAdapter.PostViewHolder holder, final int position) {


        final Item item = listFiltered.get(position);


        holder.postTitle.setText(item.getTitle());


        // The listener captures this position's item, so binding a recycled row again replaces it
        // with a listener for the new item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only content exactly equal to "blog" opens MenuOne, and any other content, an
                // empty string included, opens MenuTwo. Both intents carry the same three extras
                // under the keys url, conten and title.
                if (!item.getContent().equals("blog")) {


                    Intent intent = new Intent(context, MenuTwo.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("conten", item.getContent());
                    intent.putExtra("title", item.getTitle());
                    // context is cast to Activity, so the adapter must be built with an Activity
                    // context or a tap throws ClassCastException.
                    AdsManager.showInterAd(Settings.SELECT_ADS, (Activity) context, intent, 1);


                } else {


                    Intent intent = new Intent(context, MenuOne.class);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("conten", item.getContent());
                    intent.putExtra("title", item.getTitle());
                    AdsManager.showInterAd(Settings.SELECT_ADS, (Activity) context, intent, 1);


                }

            }
        });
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
                // An empty query restores all of Settings.homelist, not the list first passed to
                // the constructor.
                if (charString.isEmpty()) {
                    listFiltered = Settings.homelist;
                } else {
                    List<Item> filteredList = new ArrayList<>();
                    for (Item row : Settings.homelist) {


                        // This is a case-insensitive substring match on the title that keeps
                        // homelist order. For example, the query "Psp" matches the title "New PSP
                        // games".
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    listFiltered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = listFiltered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The list built in performFiltering becomes the row list, and every row is
                // redrawn because no per-item change events are sent.
                listFiltered = (ArrayList<Item>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface ContactsAdapterListener {
        void onContactSelected(Item item);
    }


    public class PostViewHolder extends RecyclerView.ViewHolder {
        ImageView postImage;
        TextView postTitle;
        LinearLayout lyt_parent;

        /**
         * The image and text views from list_category are looked up once per holder, so a bind
         * only has to set the text.
         */
        public PostViewHolder(View v) {
            super(v);

            postImage = itemView.findViewById(R.id.image);
            postTitle = itemView.findViewById(R.id.text);
        }
    }
}
