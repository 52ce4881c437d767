/*
 * Binds CategoryItem entries into row_item_category cards: the category name, a card tint taken
 * from color1, and an SVG icon fetched through UtilsSvg from the media server. The adapter is
 * declared on the generic RecyclerView.ViewHolder type and casts back to its own ViewHolder when
 * binding. That cast holds because onCreateViewHolder creates only that type. A listener set
 * through the chained setListener receives every tapped category, with no filtering.
 */
package com.evtetec.ytm.ui.doctors;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.user.CategoryItem;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.evtetec.ytm.utils.svg.UtilsSvg;

import java.util.List;

public class ListCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final LayoutInflater mInflater;
    Activity activity;
    Interfaces.CategoryClickListener listener;
    List<CategoryItem> categories;

    public ListCategoriesAdapter(Activity activity, List<CategoryItem> categories) {
        this.activity = activity;
        // The inflater comes from App.getContext(), not from the stored activity.
        mInflater = LayoutInflater.from(App.getContext());
        this.categories = categories;
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the adapter.
     */
    public ListCategoriesAdapter setListener(Interfaces.CategoryClickListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_category, parent, false);
        return new ListCategoriesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // Works because onCreateViewHolder never produces another holder type.
            final ListCategoriesAdapter.ViewHolder category = (ListCategoriesAdapter.ViewHolder) holder;
            CategoryItem categoryItem = categories.get(position);

            category.txtCategoryName.setText(categoryItem.categoryName);

            int bgColor = Color.parseColor("#34AB7F");
            // A missing colour, or one shorter than 7 characters (e.g. "#FFF"), keeps the default
            // tint. An invalid longer value also keeps the default tint.
            if (categoryItem.color1 != null && categoryItem.color1.length() >= 7) {
                try {
                    bgColor = Color.parseColor(categoryItem.color1);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            // The tint is applied to the whole card background, not only the icon.
            category.cardView.setBackgroundTintList(ColorStateList.valueOf(bgColor));

            // The icon path is appended directly to mediaServerUrl with no separator added.
            String imageUrl = Constants.mediaServerUrl + categoryItem.iconPath;

            // Fetching and decoding the SVG into the logo view are left entirely to UtilsSvg.
            UtilsSvg.fetchSvg(imageUrl, category.imgCategoryLogo);

            // The tap target is the inner content layout. Unlike the file rows, every category is
            // forwarded once a listener exists.
            category.contentConstraintLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(categoryItem);
                }
            });
        } catch (Exception e) {
            // A binding failure is only printed, so the card may keep values from the item it
            // showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null category list counts as zero rows.
        return categories != null ? categories.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout contentConstraintLayout;
        CustomTextView txtCategoryName;
        ImageView imgCategoryLogo;
        CardView cardView;

        /**
         * Resolves the card, name, logo and tap-target views once, for reuse on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            contentConstraintLayout = itemView.findViewById(R.id.contentConstraintLayout);

            txtCategoryName = itemView.findViewById(R.id.txt_category_name);
            imgCategoryLogo = itemView.findViewById(R.id.iv_category_logo);
            cardView = itemView.findViewById(R.id.card_root);
        }
    }
}
