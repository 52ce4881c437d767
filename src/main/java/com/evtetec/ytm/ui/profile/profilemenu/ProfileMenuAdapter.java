package com.evtetec.ytm.ui.profile.profilemenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the menu items and then one extra version row at position menuModels.size(). With 8 items,
 * positions 0–7 are menu rows and position 8 is the version row.
 */
public class ProfileMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the trailing version row. Menu rows get the default type from super, which is
     * 0.
     */
    static final int VERSION_VIEW = 1;
    Interfaces.ItemClickListener itemClickListener;
    final List<MenuModel> menuModels = new ArrayList<>();
    private final LayoutInflater mInflater;


    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show here. A null list throws.
     */
    public ProfileMenuAdapter(List<MenuModel> menuModelsParam) {
        this.mInflater = LayoutInflater.from(App.getContext());
        this.menuModels.clear();
        this.menuModels.addAll(menuModelsParam);
    }

    void setClickListener(Interfaces.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This method is called when a new ViewHolder is needed.
        if (viewType == VERSION_VIEW) {
            // Create a new view for the version view.
            View view = mInflater.inflate(R.layout.view_version, parent, false);
            // Create a new ViewHolder for the version view.
            return new VersionViewHolder(view);
        } else {
            // Create a new view for the regular view.
            View view = mInflater.inflate(R.layout.row_item_profile_menu, parent, false);
            // Create a new ViewHolder for the regular view.
            return new ProfileMenuAdapter.ViewHolder(view);
        }
    }
    /**
     * Suppresses the lint warning for looking up the icon drawable by name with getIdentifier.
     */
    @SuppressLint("DiscouragedApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed rather than thrown, so one bad row leaves that
        // row partly bound instead of crashing the list.
        try {
            // This method is called when data from a data source needs to be bound to a ViewHolder.
            Context context = holder.itemView.getContext();
            // Menu rows only, at positions below menuModels.size(). The icon is looked up by the
            // drawable name in iconPath, and an unknown name gives resource id 0.
            if (holder instanceof ViewHolder) {
                // Cast the ViewHolder to the correct type.
                ViewHolder viewHolder = (ViewHolder) holder;
                // Get the MenuModel for this position.
                MenuModel menumodel = menuModels.get(position);
                // Get the resource ID for the icon.
                int resId = context.getResources().getIdentifier(menumodel.getIconPath(), "drawable", context.getPackageName());
                // Load the icon image into the ImageView.
                Glide.with(context).load(resId).into(viewHolder.ivIcon);
                // Set the title of the menu item.
                viewHolder.tvTitle.setText(menumodel.title);

                // Set a click listener on the item view.
                viewHolder.itemView.setOnClickListener(v -> {
                    // If the item click listener is not null, call the onItemClick method with the clicked MenuModel.
                    if (itemClickListener != null) {
                        // The listener is read when the row is clicked, so a listener set after
                        // binding still works.
                        itemClickListener.onItemClick(menumodel);
                    }
                });

                // Set the background color of the item view based on its position.
                if (position == 0) {
                    // Tint follows the position, not the item id. Positions 0–7 get menu1–menu8,
                    // and any later position keeps the layout's own tint. Reordering the items
                    // changes their colours.
                    viewHolder.llBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.menu1)));
                } else if (position == 1) {
                    viewHolder.llBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.menu2)));
                }else if (position == 2) {
                    viewHolder.llBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.menu3)));
                }else if (position == 3) {
                    viewHolder.llBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.menu4)));
                }else if (position == 4) {
                    viewHolder.llBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.menu5)));
                }else if (position == 5) {
                    viewHolder.llBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.menu6)));
                } else if (position == 6) {
                    viewHolder.llBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.menu7)));
                }else if (position == 7) {
                    viewHolder.llBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.menu8)));
                }

            } else if (holder instanceof VersionViewHolder) {
                // Cast the RecyclerView.ViewHolder to the correct type.
                VersionViewHolder versionViewHolder = (VersionViewHolder) holder;
                // Set the version name in the TextView.

                String appVersion = "v1.3.0" + (Constants.dev.isEmpty() ? "" : " - dev");
                // The fixed version text gets " - dev" appended when Constants.dev is non-empty.
                versionViewHolder.tvVersionName.setText(appVersion);
                // Account deletion sits on the version row and is reported through onDelete, not
                // onItemClick.
                versionViewHolder.tvDeleteAccount.setOnClickListener(v -> {
                    if (itemClickListener != null)
                        itemClickListener.onDelete();
                });

            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches come to 1 + menuModels.size(). An empty list still shows the version row, at
     * position 0.
     */
    @Override
    public int getItemCount() {
        // This method returns the number of items in the RecyclerView.
        // If there are menu models, add 1 for the version view, otherwise return 1.
        return menuModels.size() != 0 ? (1 + menuModels.size()) : 1;
    }

    /**
     * The index menuModels.size() is the extra slot that getItemCount adds for the version row.
     */
    @Override
    public int getItemViewType(int position) {
        // This method returns the type of view to use for the item at the given position.
        // If the position is the last item, return the version view type, otherwise return the default type.
        return position == menuModels.size() ? VERSION_VIEW : super.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // This method is called when the view is attached to the window (i.e., becomes visible).
        try {
            // Get the layout parameters for the view.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // If the layout parameters are for a StaggeredGridLayoutManager and the item is the last item,
            // set the full span flag to true so that the item spans all columns.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams &&
                    holder.getLayoutPosition() == menuModels.size()) {
                // In a staggered grid, the version row spans all columns, so it sits alone below
                // the menu grid.
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                lp.setFullSpan(true);
            }
            // Prevent this holder from being recycled.
            holder.setIsRecyclable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A menu row: tinted background, title and icon.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder  {

        LinearLayout llBg;
        CustomTextView tvTitle;
        ImageView ivIcon;

        ViewHolder(View itemView) {
            super(itemView);

            llBg = itemView.findViewById(R.id.ll_bg);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivIcon = itemView.findViewById(R.id.iv_icon);

        }
    }

    /**
     * The version row: version text and the delete-account action.
     */
    public static class VersionViewHolder extends RecyclerView.ViewHolder {
        CustomTextView tvVersionName,tvDeleteAccount;

        VersionViewHolder(View itemView) {
            super(itemView);
            tvVersionName = itemView.findViewById(R.id.tv_version_name);
            tvDeleteAccount = itemView.findViewById(R.id.tv_delete_account);
        }
    }
}
