/*
 * Binds purchased packages to RecyclerView rows. The constructor wraps each UserPackage in a
 * PackageDetailsViewModel. onBindViewHolder shows the first usage's type and count, the package
 * name, the start date, an icon chosen from appointmentStatus and a background tint from
 * packageColor1. Rows whose package has renewalStatus set forward clicks to the listener
 * registered with setListener, which must be set before such a row is tapped.
 */
package com.evtetec.ytm.ui.packagedetails;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.packages.PackageUsage;
import com.evtetec.ytm.networking.models.packages.UserPackage;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.ArrayList;

public class PackageDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final LayoutInflater mInflater;
    ArrayList<PackageDetailsViewModel> packages = null;
    public Interfaces.PackageCancelListener listener;
    Activity activity;

    public PackageDetailsAdapter(Activity activity, UserPackage[] packages) {
        this.activity = activity;
        // The inflater is built from the application context, not from the activity passed in.
        this.mInflater = LayoutInflater.from(App.getContext());
        this.packages = new ArrayList<>();

        for (UserPackage dto: packages) {
            this.packages.add(new PackageDetailsViewModel(dto));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_package, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder vh = (ViewHolder) holder;
            PackageDetailsViewModel p = packages.get(position);
            // Rows without renewalStatus get a null listener, which also clears any listener left
            // on a recycled view.
            vh.itemView.setOnClickListener(p.dto.renewalStatus ? v -> listener.onCancel(p) : null);
            // Only the first usage is shown; an empty usages list throws here, and the outer catch
            // leaves the rest of the row unbound.
            PackageUsage u = p.usages.get(0).dto;

            vh.tv_name.setText(u.usageType);
            vh.tv_type.setText(p.dto.sPackage);

            vh.tv_count.setText(u.vcallCount + " adet");
            vh.tv_begin_date.setText(DateUtil.formattedLongDate(u.startDate));

            // A null appointmentStatus gets the non-calendar icon.
            if (p.dto.appointmentStatus != null) {
                // Only the value "AC", in any letter case, selects the calendar icon; every other
                // value gets the other icon.
                boolean isCalendar = p.dto.appointmentStatus.equalsIgnoreCase("AC");
                vh.iv_package_icon.setImageResource(isCalendar ? R.drawable.ic_calendar : R.drawable.ic_hemengorus_active);
            } else {
                vh.iv_package_icon.setImageResource(R.drawable.ic_hemengorus_active);
            }
            try {
                int bg;
                int defaultColor = Color.parseColor("#FF7D04");
                // A colour string shorter than 7 characters, such as "#FFF", falls back to the
                // default. A value of 7 or more characters that Color.parseColor rejects throws,
                // and the inner catch leaves the tint unchanged.
                if (p.dto.packageColor1 != null && p.dto.packageColor1.length() >= 7)
                    bg = Color.parseColor(p.dto.packageColor1);
                else
                    bg = defaultColor;
                vh.row_item.setBackgroundTintList(ColorStateList.valueOf(bg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return (packages != null) ? packages.size() : 0;
    }

    /**
     * Caches the row's child views so that binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView root;
        ConstraintLayout row_item;
        CustomTextView tv_name, tv_type, tv_begin_date, tv_count;
        ImageView iv_right_logo, iv_package_icon;

        ViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            row_item = itemView.findViewById(R.id.row_item);
            tv_name = itemView.findViewById(R.id.tv_package_name);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_begin_date = itemView.findViewById(R.id.tv_begin_date);
            iv_right_logo = itemView.findViewById(R.id.iv_right_logo);
            tv_name = itemView.findViewById(R.id.tv_package_name);
            tv_count = itemView.findViewById(R.id.tv_count);
            iv_package_icon = itemView.findViewById(R.id.iv_package_icon);
        }
    }

    /**
     * Stores the callback used by renewal-enabled rows. The click lambda reads this field at click
     * time, so setting it after rows are bound still takes effect.
     */
    public void setListener(Interfaces.PackageCancelListener listener) {
        this.listener = listener;
    }
}
