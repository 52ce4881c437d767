/*
 * Shows Vimeo videos as cards in a RecyclerView, each with a thumbnail chosen from the video's
 * picture sizes and a duration label in minutes followed by " dk". A tap on the thumbnail reports
 * the video with false. A tap on the "show all" label, visible only on the last card, reports it
 * with true. update swaps in a new list and redraws every card, and any exception while binding is
 * caught and printed so one bad item does not stop the list.
 */
package com.evtetec.ytm.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.vimeo.networking2.PictureCollection;
import com.vimeo.networking2.Video;

import java.util.List;

public class ViewPager2AdapterVimeo extends RecyclerView.Adapter<ViewPager2AdapterVimeo.ViewHolder> {
    List<Video> videos;
    Interfaces.SliderItemClickListener listener;

    public ViewPager2AdapterVimeo(List<Video> videos) {
        this.videos = videos;
    }

    /**
     * Passing a different list clears the old list object before replacing it, which also empties
     * the list the caller handed in earlier; passing the same instance keeps its contents.
     */
    public void update(List<Video> videos) {
        if (this.videos != videos) {
            this.videos.clear();
        }
        this.videos = videos;
        notifyDataSetChanged();
    }

    /**
     * Returns this for chaining; binding reads the field at tap time, so order relative to binding
     * does not matter.
     */
    public ViewPager2AdapterVimeo setListener(Interfaces.SliderItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_test, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If an exception is thrown partway, the views not yet set keep what they showed for the
        // item previously bound to this holder.
        try {
            Video item = videos.get(position);
            PictureCollection thumbnail = item.getPictures();
            if (thumbnail != null && item.getPictures().getSizes() != null
                    && !item.getPictures().getSizes().isEmpty()) {
                // Uses the picture at index 3 when present, otherwise the highest index available.
                // For example, 2 sizes use index 1 and 5 sizes use index 3. An empty size list
                // loads no picture and clears the previous one.
                int size = item.getPictures().getSizes().size();
                // Index 0 is the result only when exactly one size exists.
                String imgUrl = item.getPictures().getSizes().get(0).getLink();
                if (size > 3) {
                    imgUrl = item.getPictures().getSizes().get(3).getLink();
                } else if (size > 2) {
                    imgUrl = item.getPictures().getSizes().get(2).getLink();
                } else if (size > 1) {
                    imgUrl = item.getPictures().getSizes().get(1).getLink();
                }
                Glide.with(holder.itemView.getContext())
                        .load(imgUrl)
                        .into(holder.imgVideo);
            } else {
                Glide.with(holder.itemView.getContext()).clear(holder.imgVideo);
            }
            // For example, 3725 seconds gives 60 minutes from the hour plus 2 from the remainder,
            // shown as "62 dk".
            holder.tvHour.setText(getDurationString(item.getDuration()));
            // It is set on every bind because holders are recycled, and only the card at the last
            // position shows the label.
            holder.tvShowAll.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            // Both listeners read the listener field when tapped, so a null listener makes taps do
            // nothing.
            holder.imgVideo.setOnClickListener(e -> {
                if (listener != null) {
                    listener.onClick(item, false);
                }
            });
            holder.tvShowAll.setOnClickListener(e -> {
                if (listener != null) {
                    listener.onClick(item, true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of throwing.
        return (videos != null) ? videos.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardRoot;
        AppCompatImageView imgVideo;
        CustomTextView tvTitle;
        CustomTextView tvBody;
        CustomTextView tvHour;
        CustomTextView tvShowAll;

        public ViewHolder(View itemView) {
            super(itemView);
            cardRoot = itemView.findViewById(R.id.card_root);
            imgVideo = itemView.findViewById(R.id.img_video);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvBody = itemView.findViewById(R.id.tv_body);
            tvHour = itemView.findViewById(R.id.tv_hour);
            tvShowAll = itemView.findViewById(R.id.tv_show_all);
        }
    }

    /**
     * Returns total whole minutes, with leftover seconds dropped and no separate hours part. For
     * example, 7384 seconds gives 2 * 60 = 120 plus 184 / 60 = 3, so "123 dk".
     */
    private String getDurationString(int durationInSeconds) {
        // hours to minutes
        int minutes = durationInSeconds / 3600 * 60;
        // remaining minutes
        minutes = minutes + (durationInSeconds % 3600 / 60);
        return twoDigitString(minutes) + " dk";
    }

    // zero minutes is shown as "1"
    private String twoDigitString(int number) {
        if (number == 0) {
            return "1";
        }
        // Numbers other than zero come back as plain decimal text with no padding, so 5 gives "5"
        // and 62 gives "62".
        if (number / 10 == 0) {
            return "" + number;
        }
        return String.valueOf(number);
    }
}
