/*
 * Displays saved cards in a RecyclerView, one row per CardViewModel showing the card name and
 * masked number. Tapping a row's pay button hands that row's card to a PayCardListener, which
 * PaymentCardsActivity supplies. The ViewHolder looks up the three row views once, and each bind
 * enlarges the pay button's touch area.
 */
package com.evtetec.ytm.ui.payment;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.ui.store.CardViewModel;
import com.evtetec.ytm.utils.TextUtil;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.List;

public class PaymentCardsAdapter extends RecyclerView.Adapter<PaymentCardsAdapter.ViewHolder> {

    private List<CardViewModel> models;
    PayCardListener listener;
    private final LayoutInflater mInflater;

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return models != null ? models.size() : 0;
    }

    public PaymentCardsAdapter(List<CardViewModel> models, PayCardListener listener) {
        this.models = models;
        this.mInflater = LayoutInflater.from(App.getContext());
        this.listener = listener;
    }

    @Override
    public PaymentCardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.row_payment_card_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CardViewModel model = models.get(position);
        holder.txtCardName.setText(model.dto.c_name);
        // Same masked form that PaymentModelController sends as cardNumber for saved-card
        // payments.
        holder.txtCardNumber.setText(model.dto.initial + TextUtil.padLeftCharacter('*', model.dto.last_4, 15));
        holder.btnPayCard.setOnClickListener(v -> {
            // The lambda captures the model bound at this position, so a tap pays with the card
            // shown in that row.
            listener.onClickPay(model);
        });

        // Enlarge the pay button's touch area
        final View parent = (View) holder.btnPayCard.getParent();
        // Posted so it runs after layout, when getHitRect returns real bounds. A 100x40 px button
        // grows by 30 px on each side, to 160x100. A parent holds one TouchDelegate, so each bind
        // replaces the previous one.
        parent.post(() -> {
            final int hitSize = 30;
            Rect bounds = new Rect();
            holder.btnPayCard.getHitRect(bounds);
            bounds.top -= hitSize;
            bounds.left -= hitSize;
            bounds.bottom += hitSize;
            bounds.right += hitSize;
            parent.setTouchDelegate(new TouchDelegate(bounds, holder.btnPayCard));
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView txtCardName;
        CustomTextView txtCardNumber;
        CustomTextView btnPayCard;

        ViewHolder(View itemView) {
            super(itemView);
            txtCardName = itemView.findViewById(R.id.txt_payment_saved_card_name);
            txtCardNumber = itemView.findViewById(R.id.txt_payment_saved_card_number);
            btnPayCard = itemView.findViewById(R.id.btn_pay_card);
        }
    }

    /**
     * PaymentCardsActivity implements this with a method reference to requestConfirmation.
     */
    public interface PayCardListener {
        void onClickPay(CardViewModel card);
    }

}
