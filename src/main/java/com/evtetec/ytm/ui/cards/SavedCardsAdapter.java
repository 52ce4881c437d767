/*
 * Shows saved cards as rows with the card name and a star-masked number, and sends taps on either
 * delete control to a listener supplied by the owning screen. The list and listener are fixed at
 * construction. Each bind reads the model at its position and re-registers the click handlers. A
 * posted task then enlarges the delete icon's touch area once its parent has been laid out.
 */
package com.evtetec.ytm.ui.cards;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.ui.store.CardViewModel;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

import java.util.List;

public class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.ViewHolder> {
    DeleteCardListener listener;
    private List<CardViewModel> models;
    private final LayoutInflater mInflater;

    public SavedCardsAdapter(List<CardViewModel> models, DeleteCardListener l) {
        this.mInflater = LayoutInflater.from(App.getContext());
        this.models = models;
        this.listener = l;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.mInflater.inflate(R.layout.row_item_saved_card, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CardViewModel model = this.models.get(position);

        holder.txtCardName.setText(model.dto.c_name);
        // The number is the initial followed by last_4, left-padded with '*' to 15 characters; a
        // four-character last_4 such as "1234" gets eleven stars and becomes "***********1234"
        // after the initial.
        holder.txtCardNumber.setText(model.dto.initial + padLeftStars(model.dto.last_4, 15));

        // The icon and its surrounding layout both report this row's model, so either tap starts
        // the same delete path.
        holder.btnDeleteCard.setOnClickListener(v->{
            listener.onClickDelete(model);
        });

        holder.rlDelete.setOnClickListener(v->{
            listener.onClickDelete(model);
        });

        //we have to give delete button a larger hit area
        View parent = (View) holder.btnDeleteCard.getParent();
        // Posting defers reading the hit rect until after layout, when getHitRect returns the
        // icon's real bounds. The parent holds a single touch delegate, which each bind replaces.
        parent.post(() -> {
            Rect rect = new Rect();
            holder.btnDeleteCard.getHitRect(rect);
            // Adding 30 pixels on every side makes the touch area 60 pixels wider and 60 pixels
            // taller than the icon.
            int addPixel = 30;
            rect.top -= addPixel;    // increase top hit area
            rect.left -= addPixel;   // increase left hit area
            rect.bottom += addPixel; // increase bottom hit area
            rect.right += addPixel;  // increase right hit area
            parent.setTouchDelegate(new TouchDelegate(rect, holder.btnDeleteCard));
        });
    }

    /**
     * Returns the input unchanged when it is already at least length characters long; otherwise
     * prepends (length minus input length) stars. A null input throws on length().
     */
    public String padLeftStars(String inputString, int length) {
        if (inputString.length() >= length) {
            return inputString;
        }
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length - inputString.length()) {
            sb.append('*');
        }
        sb.append(inputString);

        return sb.toString();
    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView draws no rows.
        return this.models != null ? this.models.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CustomTextView txtCardName;
        CustomTextView txtCardNumber;
        AppCompatImageView btnDeleteCard;
        RelativeLayout rlDelete;

        ViewHolder(View itemView) {
            super(itemView);
            this.txtCardName = itemView.findViewById(R.id.txt_saved_card_name);
            this.txtCardNumber = itemView.findViewById(R.id.txt_saved_card_number);
            this.btnDeleteCard = itemView.findViewById(R.id.btn_delete_card);
            this.rlDelete = itemView.findViewById(R.id.rl_delete);
        }
    }

    /**
     * Receives the model of the row whose delete control was tapped.
     */
    interface DeleteCardListener {
        public void onClickDelete(CardViewModel cvm);
    }

}
