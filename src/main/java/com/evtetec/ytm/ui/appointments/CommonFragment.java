/*
 * Loads tickets page by page for the appointment tabs. retrieve asks for page currentPage of
 * pageSize tickets with the set status and user type. It appends the results to models and passes
 * the response to refresh. Subclasses extend refresh to bind their adapter. The base refresh
 * reports whether any tickets exist, to onResultListener for consultants and to the parent
 * AppointmentsFragments otherwise. loadMore attaches a scroll listener that calls retrieve near
 * the end of the list, and loading and lastPage block overlapping or surplus requests. reset and
 * destroy start over by putting a new list in models, which makes replies to earlier requests be
 * ignored.
 */
package com.evtetec.ytm.ui.appointments;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.RootFragment;
import com.evtetec.ytm.databinding.FragmentAppointmentsBinding;
import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.networking.models.ticket.PatientTicketsRequest;
import com.evtetec.ytm.networking.models.ticket.TicketResponse;
import com.evtetec.ytm.networking.models.ticket.TicketsResponse;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.EndlessRecyclerViewScrollListener;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

public class CommonFragment extends RootFragment {
    FragmentAppointmentsBinding binding;
    TicketService ticketService = new TicketService();
    List<TicketViewModel> models = new ArrayList<>();
    /**
     * One-based number of the next page to request.
     */
    int currentPage = 1;
    int pageSize = 20;
    /**
     * Set once a page returns fewer than pageSize tickets: with pageSize 20, replies of 20, 20 and
     * 7 stop after the third page. A final page of exactly 20 costs one more request, which
     * returns 0 and sets it.
     */
    boolean lastPage;
    /**
     * True while a request is in flight; retrieve refuses to start another.
     */
    boolean loading;
    EndlessRecyclerViewScrollListener listener;
    TicketStatus status;
    boolean isConsultant;


    public void setType(boolean isConsultant) {
        this.isConsultant = isConsultant;
    }

    public void reset() {
        Log.d("AppointmentsFragment", "reset");
        currentPage = 1;
        lastPage = false;
        loading = false;
        // A new list rather than clear(), because pending callbacks compare list identity to spot
        // replies that belong to an earlier load.
        models = new ArrayList<>();
        if (listener != null) {
            listener.resetState();
        }
        listener = null;
        // refresh(null) runs before the first page arrives, so the empty state stays hidden while
        // page one loads.
        refresh(null);
        retrieve();
    }

    public void loadMore() {
        try {
            // Attaches at most one listener, and only once the list has a layout manager, which
            // must be a StaggeredGridLayoutManager for the cast.
            if (listener == null && binding != null && binding.listAppointments.getLayoutManager() != null) {
                listener = new EndlessRecyclerViewScrollListener(((StaggeredGridLayoutManager) binding.listAppointments.getLayoutManager())) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        if (!CommonFragment.this.loading) {
                            Log.v("...", "Last Item Wow !");
                            CommonFragment.this.retrieve();
                        }
                    }
                };
            } else {
                return;
            }
            binding.listAppointments.addOnScrollListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    OnResultListener onResultListener;

    protected void refresh(TicketsResponse response) {
        // A null response, as passed by reset, reports true so the no-appointment view stays
        // hidden; it adds nothing to models.
        if (response == null) {

            if (isConsultant && onResultListener != null) {
                onResultListener.onResult(true);
                return;
            }

            if (getParentFragment() != null) {
                ((AppointmentsFragments) getParentFragment()).showNoAppointment(true);
            }
            return;
        }


        if (response.tickets.size() < pageSize) {
            lastPage = true;
        }
        for (TicketResponse ticket : response.tickets) {
            models.add(new TicketViewModel(ticket));
        }

        // Consultants with a result listener report through it and skip the parent's empty state.
        if (isConsultant && onResultListener != null) {
            onResultListener.onResult(models.size() > 0);
            return;
        }

        if (getParentFragment() instanceof AppointmentsFragments) {
            ((AppointmentsFragments) getParentFragment()).showNoAppointment(models.size() > 0);
        }
    }

    public void retrieve() {
        // Nothing is sent after the last page or while a request is pending.
        if (lastPage || loading) {
            return;
        }
        loading = true;
        Log.d("AppointmentsFragment", "retrieve");
        // The bottom spinner shows only for later pages, not for the first load.
        if (currentPage > 1) {
            binding.progressLoadMore.setVisibility(View.VISIBLE);
        }
        // currentPage advances only when a page arrives, so a failed page is asked for again by
        // the next call.
        PatientTicketsRequest request = new PatientTicketsRequest(0, status.toString(), pageSize, currentPage, isConsultant);
        // Captures which list this request fills; reset and destroy replace models, which marks
        // this reply as stale.
        final List<TicketViewModel> requestModels = models;
        ticketService.getPatientTickets(request, new Interfaces.ServiceCallback<TicketsResponse>() {
            @Override
            public void onSuccess(TicketsResponse value) {
                // A stale reply is dropped without touching currentPage or loading. This also
                // keeps it away from the binding, which destroy sets to null.
                if (requestModels != models) {
                    return;
                }
                currentPage++;
                // refresh runs while loading is still true, so scroll callbacks fired during the
                // rebind do not start a second request.
                refresh(value);
                loading = false;
                binding.progressLoadMore.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String message) {
                if (requestModels != models) {
                    return;
                }
                // On failure only the flags and spinner are cleared, so the same page can be
                // requested again.
                loading = false;
                binding.progressLoadMore.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Puts a new list in models, like reset, so that replies still in flight are ignored and do
     * not reach the null binding.
     */
    public void destroy() {

        binding = null;
        currentPage = 1;
        lastPage = false;
        loading = false;
        models = new ArrayList<>();
        if (listener != null) {
            listener.resetState();
        }
        listener = null;
    }

    /**
     * Returns this so the call can be chained when the fragment is created.
     */
    public CommonFragment setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
        return this;
    }

    public interface OnResultListener {
        void onResult(boolean result);
    }

}
