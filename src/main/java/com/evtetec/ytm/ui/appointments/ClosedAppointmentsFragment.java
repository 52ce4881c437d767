/*
 * Closed-tab page that runs CommonFragment's paging with NOTOPEN status. Each new view drops the
 * previous list and paging state. The first response creates an adapter that fits the user type
 * and attaches endless scrolling. Later responses only refresh that adapter.
 */
package com.evtetec.ytm.ui.appointments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.databinding.FragmentAppointmentsBinding;
import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.networking.models.ticket.TicketsResponse;

public class ClosedAppointmentsFragment extends CommonFragment {
    BaseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets paging on the old binding so that a recreated view starts again from page one.
        if (binding != null)
            destroy();

        binding = FragmentAppointmentsBinding.inflate(inflater, container, false);
        status = TicketStatus.NOTOPEN;
        adapter = null;
        models.clear();

        return binding.getRoot();
    }


    @Override
    protected void refresh(TicketsResponse response) {
        super.refresh(response);

        if (adapter == null) {
            // Consultants get the single-column past-appointment rows; other users get
            // OpenAppointmentsAdapter with a false flag in two columns.
            adapter = isConsultant ? new ClosedAppointmentsAdapter2(models, getActivity()) : new OpenAppointmentsAdapter(models, getActivity(), false);
            binding.listAppointments.setHasFixedSize(true);
            StaggeredGridLayoutManager spannedGridLayoutManager = new StaggeredGridLayoutManager(isConsultant ? 1 : 2, StaggeredGridLayoutManager.VERTICAL);
            binding.listAppointments.setLayoutManager(spannedGridLayoutManager);

            binding.listAppointments.setAdapter(adapter);
            // Called after the layout manager is set, because loadMore attaches its scroll
            // listener only when one exists.
            loadMore();
        } else {
            // Passes the current models, since reset replaces that list and the adapter would
            // otherwise keep showing the old one.
            adapter.refresh(models);

        }
    }
}
