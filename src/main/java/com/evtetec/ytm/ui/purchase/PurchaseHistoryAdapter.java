/*
 * Shows past purchases in a RecyclerView. The fragment passes in a list of view models.
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder copies the purchase
 * type, product, short date and price from each model's dto into the row, then tints the row
 * background. The list is kept by reference and never changed here, and a null list gives zero
 * rows.
 */
package com.evtetec.ytm.ui.purchase;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.List;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final LayoutInflater mInflater;
    private List<PurchaseHistoryViewModel> models;
    public Interfaces.PackageCancelListener listener;
    Activity activity;

    public PurchaseHistoryAdapter(Activity activity, List<PurchaseHistoryViewModel> models) {
        this.activity = activity;
        this.mInflater = LayoutInflater.from(App.getContext());
        this.models = models;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_purchase_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ViewHolder h = ((ViewHolder) holder);

            // Binding errors, such as a null dto or a holder of another type, are caught by the
            // outer try and only logged. The row then keeps whatever text it had before.
            PurchaseHistoryViewModel model = models.get(position);

            h.purchaseType.setText(model.dto.purchaseType);
            h.product.setText(model.dto.product);

            String date = DateUtil.formattedShortDate(model.dto.purchaseDate);
            h.txtDate.setText(date);

            h.tvPrice.setText("₺ " + model.dto.price);

            try {
                int color = Color.parseColor("#FF7D04");

                // The length check lets a full "#RRGGBB" value through, since that is exactly 7
                // characters; shorter or null values keep the default. A long but malformed string
                // makes parseColor throw, the inner catch skips the tint call, and a recycled row
                // keeps its previous tint.
                if (model.dto.purchaseColor1 != null && model.dto.purchaseColor1.length() >= 7) {
                    color = Color.parseColor(model.dto.purchaseColor1);
                }

                h.rowItem.setBackgroundTintList(ColorStateList.valueOf(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView purchaseType, txtDate, product, tvPrice;
        AppCompatImageView imgPurchase;
        ConstraintLayout rowItem;

        ViewHolder(@NonNull View v) {
            super(v);

            // These lookups run once per holder, so binding reuses the references instead of
            // searching the view tree for every row.
            this.purchaseType = v.findViewById(R.id.txt_appointment_doctor);
            this.txtDate = v.findViewById(R.id.txt_appointment_date);
            this.product = v.findViewById(R.id.txt_appointment_doctor_type);
            this.imgPurchase = v.findViewById(R.id.img_appointment);
            this.tvPrice = v.findViewById(R.id.tv_price);
            this.rowItem = v.findViewById(R.id.row_item);
        }
    }

    public void setListener(Interfaces.PackageCancelListener listener) {
        this.listener = listener;
    }
}
