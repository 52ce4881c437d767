/*
 * Feeds a list of slider pages to a RecyclerView adapter for a ViewPager2, loading each page's
 * imageUrl into an ImageView with Glide. Taps on the image are reported to an optional listener.
 * The list is kept by reference and never changed here, so a caller that edits it must call the
 * adapter's notify methods itself.
 */
package com.evtetec.ytm.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.R;
import com.evtetec.ytm.ui.home.slider.SliderPageViewModel;
import com.evtetec.ytm.utils.Interfaces;

import java.util.List;

public class ViewPager2Adapter extends RecyclerView.Adapter<ViewPager2Adapter.ViewHolder> {
    List<SliderPageViewModel> sliderPageViewModels;

    Interfaces.SliderClickListener listener;

    public ViewPager2Adapter(List<SliderPageViewModel> sliderPageViewModels) {
        this.sliderPageViewModels = sliderPageViewModels;
    }

    /**
     * Returns this so it can be chained after the constructor. It may also be called after
     * binding, because the click lambda reads the field at tap time.
     */
    public ViewPager2Adapter setListener(Interfaces.SliderClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homepage_slider_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SliderPageViewModel item = sliderPageViewModels.get(position);
        String url = item.imageUrl;
        Glide.with(holder.itemView.getContext())
                .load(url)
                .into(holder.image);
        // The lambda captures this position's item, so each rebind replaces the listener left on a
        // recycled holder.
        holder.image.setOnClickListener(e -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no pages instead of throwing.
        return (sliderPageViewModels != null) ? sliderPageViewModels.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_slider_pic);
        }
    }
}
