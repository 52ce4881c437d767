/*
 * Binds a list of package view models into card rows in a RecyclerView, showing the name, the
 * description, a two-decimal price and a tinted background. Taps on a row's choose area are
 * reported to a purchase listener. The owning fragment creates a new adapter on every refresh and
 * must call setListener before taps do anything. The list is held by reference, not copied.
 */
package com.evtetec.ytm.ui.store;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PackageViewModel> packages;
    final LayoutInflater mInflater;
    public Interfaces.PackagePurchaseListener listener;
    Activity activity;
    int planType=0;
    public PackagesAdapter(Activity activity, List<PackageViewModel> packages,int planType) {
        this.activity = activity;
        this.mInflater = LayoutInflater.from(App.getContext());
        this.packages = packages;
        this.planType = planType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the row itself.
        final View view = this.mInflater.inflate(R.layout.row_item_package2, parent, false);

        return new PackagesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        // Any failure during binding, such as a null dto or a wrong holder type, is logged and
        // leaves the row partly bound instead of crashing the list.
        try {
            PackagesAdapter.ViewHolder holder = (PackagesAdapter.ViewHolder) vh;

            holder.itemView.getContext();

            final PackageViewModel model = this.packages.get(position);
            double price = model.dto.netPrice;

            holder.tv_package_name.setText(model.dto.packageName);
            // Uses the Turkish locale with exactly two fraction digits and no grouping, so a net
            // price of 1234.5 renders as "1234,50".
            NumberFormat format = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
            format.setMaximumFractionDigits(2);
            format.setMinimumFractionDigits(2);
            format.setGroupingUsed(false);
            String price_text = format.format(price);

            holder.tv_price.setText(price_text);

            holder.tv_description.setText(model.dto.description);

            // Color parsing has its own catch so that a malformed color string cannot skip the
            // click listener set below.
            try {
                int defaultColor = Color.parseColor("#34AB7F");
                int color1=defaultColor;

                // Only strings of at least seven characters, such as "#RRGGBB", are parsed. Null
                // or shorter values keep the default tint.
                if(model.dto.color1 !=null && model.dto.color1.length() >= 7){
                    color1 = Color.parseColor(model.dto.color1);
                }

                holder.root.setBackgroundTintList(ColorStateList.valueOf(color1));
            }catch (Exception err){
                err.printStackTrace();
            }

            // The lambda captures this row's model, so a recycled view gets the new item's handler
            // on each bind. The listener field is read at tap time, so a listener set after
            // binding still receives taps.
            holder.rlChoicePlan.setOnClickListener(v -> {
                if(listener != null){
                    listener.onPurchase(model);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return packages != null ? this.packages.size() : 0;
    }


    public void setListener(Interfaces.PackagePurchaseListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds don't search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        CustomTextView tv_package_name, tv_description, tv_price,tv_currency;
        ImageView iv_right_logo;
        RelativeLayout rlChoicePlan;
        ConstraintLayout root;
        View v_line;
        ViewHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);

            tv_package_name = itemView.findViewById(R.id.tv_package_name);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_currency = itemView.findViewById(R.id.tv_currency);
            tv_price = itemView.findViewById(R.id.tv_price);
            iv_right_logo = itemView.findViewById(R.id.iv_right_logo);
            rlChoicePlan = itemView.findViewById(R.id.rl_choice_plan);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }

}
