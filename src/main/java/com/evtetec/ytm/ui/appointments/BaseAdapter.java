/*
 * Shared RecyclerView adapter for ticket lists. A subclass sets layout_id before any view is
 * created and implements onViewHolderBind to fill one row from its TicketViewModel. The adapter
 * keeps the list reference it was given, and refresh swaps in another list and redraws every row.
 */
package com.evtetec.ytm.ui.appointments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Interfaces;

import java.util.List;

public abstract class BaseAdapter extends
        RecyclerView.Adapter<BaseAdapter.BaseViewHolder> {

    /**
     * Must be set by the subclass constructor; every row inflates this one layout, as there is a
     * single view type.
     */
    public int layout_id;
    Interfaces.AppointmentActionListener actionListener;
    List<TicketViewModel> models;


    public BaseAdapter(List<TicketViewModel> models) {
        this.models = models;
    }

    public void refresh(List<TicketViewModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return models != null ? models.size() : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext())
                .inflate(layout_id, parent, false);

        return new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int
            position) {
        onViewHolderBind(holder, position, models.get(position));
    }


    public abstract void onViewHolderBind(BaseViewHolder holder, int
            position, TicketViewModel model);


    /**
     * Holds no view references, so subclasses look up their views in itemView on every bind.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {


        public BaseViewHolder(View v) {
            super(v);
        }
    }


}
