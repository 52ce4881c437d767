/*
 * Shows tickets grouped by calendar day. modelsToMap builds an insertion-ordered map from each
 * formatted date to the tickets on that date. Each parent row shows the date as a header over a
 * nested RecyclerView, backed by an AppointmentChildAdapter for that day's tickets. The public
 * actionListener is copied into each child adapter when its row is bound, so it must be assigned
 * before rows bind. refresh rebuilds the map and redraws every row.
 */
package com.evtetec.ytm.ui.auth;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.ViewHolder> {

    /**
     * LinkedHashMap keeps dates in the order each first appears in the input list, and adapter
     * positions follow that order.
     */
    Map<String, List<TicketViewModel>> map = new LinkedHashMap<>();
    final LayoutInflater mInflater = LayoutInflater.from(App.getContext());
    Activity activity;
    public Interfaces.AppointmentActionListener actionListener;
    public AppointmentAdapter(List<TicketViewModel> list,Activity activity) {
        this.activity=activity;
        modelsToMap(list);
        Log.i("TAG", "BaseAdapter: "+map);
    }
    public void refresh(List<TicketViewModel> list) {
        modelsToMap(list);
        notifyDataSetChanged();
    }
    
    // Groups the tickets by their formatted appointment date, keeping first-seen order
    private void modelsToMap(List<TicketViewModel> list) {
        // Cleared first so that a refresh drops days that are no longer in the new list.
        map.clear();
        for (int i = 0; i < list.size(); i++) {
            // Grouping uses the formatted date string, so two appointment times that format to the
            // same day share one row.
            String dateKey = DateUtil.formattedLongDateWithWeekday(list.get(i).appointmentDate);
            List<TicketViewModel> sameDateTickets = new ArrayList<>();
            // Rescans the whole list for every ticket, so a day's group is rebuilt once per ticket
            // on that day. The containsKey check below keeps only the first one built. Example:
            // dates A, B, A give {A: [t1, t3], B: [t2]}.
            for (TicketViewModel x : list) {
                String date = DateUtil.formattedLongDateWithWeekday(x.appointmentDate);
                if (dateKey.equals(date)) {
                    sameDateTickets.add(x);
                }
            }
            if (!map.containsKey(dateKey)) {
                map.put(dateKey,sameDateTickets);
            }
        }
        Log.i("TAG", "BaseAdapter: "+map);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_item_appointment_parent, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Maps an adapter position to the nth key in insertion order by copying the key set to an
     * array on each call. The index must be below map.size().
     */
    private List<TicketViewModel> getElementByIndex(int index) {
        Object[] keys = map.keySet().toArray();
        return map.get(keys[index]);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<TicketViewModel> subList = getElementByIndex(position);
        // Each group holds at least the ticket that created it, so get(0) always exists. The
        // header is taken from that first ticket.
        String date = DateUtil.formattedLongDateWithWeekday(subList.get(0).appointmentDate);
        holder.tvAppointmentDate.setText(date);
        // Each bind makes a new layout manager and child adapter, so a recycled holder never keeps
        // the previous day's list.
        holder.rvAppointmentsList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        AppointmentChildAdapter childAdapter = new AppointmentChildAdapter(subList,activity);
        // The listener is copied at bind time, so changing actionListener later reaches only rows
        // bound after the change.
        childAdapter.actionListener=actionListener;
        holder.rvAppointmentsList.setAdapter(childAdapter);


    }

    @Override
    public int getItemCount() {
        // One row per distinct date.
        return map != null ? map.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppointmentDate;
        RecyclerView rvAppointmentsList;

        ViewHolder(View itemView) {
            super(itemView);
            tvAppointmentDate = itemView.findViewById(R.id.tv_appointment_date);
            rvAppointmentsList = itemView.findViewById(R.id.rv_appointments_list);
        }
    }

}
