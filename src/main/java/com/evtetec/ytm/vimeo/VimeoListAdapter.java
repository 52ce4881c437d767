/*
 * Binds Vimeo Video objects to grid rows, each with a thumbnail loaded by Glide and the video
 * name. A row tap is passed to the SliderItemClickListener set through setListener, which returns
 * the adapter for chaining. update swaps in a new list and redraws every row.
 */
package com.evtetec.ytm.vimeo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.vimeo.networking2.Video;

import java.util.List;

public class VimeoListAdapter extends RecyclerView.Adapter<VimeoListAdapter.ViewHolder> {

    List<Video> videos;

    Interfaces.SliderItemClickListener listener;

    public VimeoListAdapter(List<Video> videos) {
        this.videos = videos;
    }

    /**
     * Empties the old list object before dropping it, so any other holder of that same list sees
     * it cleared.
     */
    public void update(List<Video> videos) {
        this.videos.clear();
        this.videos = videos;
        notifyDataSetChanged();
    }

    public VimeoListAdapter setListener(Interfaces.SliderItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public VimeoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_vimeo, parent, false);
        return new VimeoListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VimeoListAdapter.ViewHolder holder, int position) {
        try {
            Video video = videos.get(position);
            // Rows without pictures have their pending Glide load and image cleared, so a recycled
            // row does not keep the previous video's thumbnail.
            if (video.getPictures() != null && video.getPictures().getSizes() != null
                    && !video.getPictures().getSizes().isEmpty()) {
                // Use the largest available thumbnail, up to the fifth size
                int sizeCount = video.getPictures().getSizes().size();
                // The index works out to min(sizeCount - 1, 4): 3 sizes pick index 2, 7 sizes pick
                // index 4.
                String mediaUrl = video.getPictures().getSizes().get(0).getLink();
                if (sizeCount > 4) {
                    mediaUrl = video.getPictures().getSizes().get(4).getLink();
                } else if (sizeCount > 3) {
                    mediaUrl = video.getPictures().getSizes().get(3).getLink();
                } else if (sizeCount > 2) {
                    mediaUrl = video.getPictures().getSizes().get(2).getLink();
                } else if (sizeCount > 1) {
                    mediaUrl = video.getPictures().getSizes().get(1).getLink();
                }
                Glide.with(holder.itemView.getContext())
                        .load(mediaUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.app_bg2)
                                .error(R.drawable.ic_placeholder)
                                .priority(Priority.HIGH)
                                .dontAnimate()
                                .dontTransform())
                        .transition(DrawableTransitionOptions.withCrossFade(1000))
                        .into(holder.imgVideo);
            } else {
                // Clears a recycled row's leftover image.
                Glide.with(holder.itemView.getContext()).clear(holder.imgVideo);
            }
            holder.tvTitle.setText(video.getName());
            holder.root.setOnClickListener(v -> {
                // Taps are ignored until a listener is set; isShowAll is always false from here.
                if (listener != null)
                    listener.onClick(video, false);
            });
        } catch (Exception ex) {
            // A failed bind is only printed, so the row keeps whatever it already showed.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return videos != null ? videos.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout root;
        AppCompatImageView imgVideo;
        CustomTextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            imgVideo = itemView.findViewById(R.id.img_video);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Converts seconds to whole minutes; for example 3725 s gives 1 h and 2 min, so "62 dk", and
     * anything under 60 s gives "1 dk".
     */
    private String getDurationString(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;

        return twoDigitString(minutes + (60 * hours)) + " dk";
    }

    private String twoDigitString(int number) {
        // A zero count is shown as 1. Any other number is returned as its plain decimal string,
        // with no zero padding.
        if (number == 0) {
            return "1";
        }

        if (number / 10 == 0) {
            return "" + number;
        }

        return String.valueOf(number);
    }

}
