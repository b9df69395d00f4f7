/*
 * Shows the watch history as video cards, one per HistoryBean, each with a title and a cover image
 * that Glide loads from the bean's cover address. Tapping a card reopens that entry in
 * VideoActivity, passing the HistoryBean itself rather than an episode list. Binding is split in
 * two: the two-argument onBindViewHolder fills the card, while the payloads overload attaches the
 * click listener and then calls super, which runs the two-argument version.
 */
package com.lanrilia.amazon.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrilia.amazon.R;
import com.lanrilia.amazon.bean.HistoryBean;
import com.lanrilia.amazon.ui.main.activity.VideoActivity;

import java.util.List;

public class HistoryRecyclerAdapter extends RecyclerView.Adapter<HistoryRecyclerAdapter.myViewHodler> {

    private final Context context;
    /**
     * Held by reference and never copied; getItemCount reads its size on each call, so changes
     * show only after the adapter is notified of them.
     */
    private final List<HistoryBean> data;

    public HistoryRecyclerAdapter(Context context, List<HistoryBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public myViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_video, null);
        return new myViewHodler(view);
    }

    @Override
    public void onBindViewHolder(myViewHodler holder, int position) {
        holder.video_title.setText(data.get(position).getMaterialName());

        // Glide ties the request to the context's lifecycle and replaces any earlier load
        // targeting the same recycled ImageView, so a reused card does not show an older cover.
        Glide.with(context).load(data.get(position).getMaterialCover()).into(holder.video_cover);
    }

    @Override
    public void onBindViewHolder(myViewHodler holder, final int position, List<Object> payloads) {

        // A new listener is set on every bind with the position captured at that moment, so a
        // recycled card always opens the entry it currently shows.
        holder.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The HistoryBean goes as the Serializable "video" extra, and the empty "history"
                // extra acts as a marker for the player. No NEW_TASK flag is added, so
                // context must be an Activity.
                context.startActivity(new Intent(context, VideoActivity.class).putExtra("video",data.get(position)).putExtra("history",""));
            }
        });

        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the title, the clickable card container and the cover view, each looked up once per
     * inflated item_video layout.
     */
    static class myViewHodler extends RecyclerView.ViewHolder {

        private final TextView video_title;
        private final LinearLayout video;
        private final ImageView video_cover;

        public myViewHodler(View itemView) {
            super(itemView);
            video_title = itemView.findViewById(R.id.video_title);
            video = itemView.findViewById(R.id.video);
            video_cover = itemView.findViewById(R.id.video_cover);

        }
    }
}
