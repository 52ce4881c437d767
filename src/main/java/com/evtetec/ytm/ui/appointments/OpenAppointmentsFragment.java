/*
 * Shows open tickets in a list whose adapter depends on whether the user is a consultant, and
 * handles cancelling, closing and joining them. Each new view drops the old binding, adapters and
 * models, and then onViewCreated calls retrieve. On every later refresh, the first call builds the
 * adapter with its action listener and layout manager and then calls loadMore; after that, refresh
 * only hands the models to the existing adapter. Joining happens in two steps: onJoin stores the
 * chosen model and asks the host activity to check permissions, and checkTicket later reads that
 * stored model to either call the consultant ticket or present a dialog. A successful call stores
 * the response in TicketService.activeTicket and opens the conference screen with the ticket id.
 */
package com.evtetec.ytm.ui.appointments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.FragmentAppointmentsBinding;
import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.networking.models.ticket.TicketResponse;
import com.evtetec.ytm.networking.models.ticket.TicketsResponse;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.ui.account.ConfirmDialog;
import com.evtetec.ytm.ui.auth.AppointmentActivity;
import com.evtetec.ytm.ui.auth.AppointmentAdapter;
import com.evtetec.ytm.ui.conference.ConferenceActivity;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;

public class OpenAppointmentsFragment extends CommonFragment {

    /**
     * Only one of the two adapters is built per view: adapter for non-consultants, adapter2 for
     * consultants. Both are nulled in onCreateView so the next refresh attaches a fresh adapter to
     * the new list view.
     */
    BaseAdapter adapter;
    AppointmentAdapter adapter2;
    /**
     * Set by onJoin and read by checkTicket. It stays null until a join is tapped, and checkTicket
     * dereferences it without a check.
     */
    TicketViewModel ticketViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A re-created view first tears down the previous binding before the new one replaces it.
        if (binding != null) {
            destroy();
        }

        binding = FragmentAppointmentsBinding.inflate(inflater, container, false);

        // Set before onViewCreated calls retrieve, so the first load runs with the OPEN status.
        status = TicketStatus.OPEN;

        adapter = null;
        adapter2 = null;
        // The shared model list is emptied so rows from an earlier view are not shown again next
        // to fresh results.
        models.clear();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        retrieve();
    }

    @Override
    protected void refresh(TicketsResponse response) {
        // The base class handles the response first, and after that the models field is what each
        // adapter is given.
        super.refresh(response);

        if (isConsultant) {

            // On the first refresh for a consultant, the adapter is built, wired up and attached
            // to a one-column list, and loadMore is called. Later refreshes only pass in the
            // current models.
            if (adapter2 == null) {

                adapter2 = new AppointmentAdapter(models, getActivity());
                adapter2.actionListener = new Interfaces.AppointmentActionListener() {
                    @Override
                    public void onCancel(TicketViewModel model, boolean isActive) {

                        // In this listener, the consultant path opens a ConfirmDialog titled with
                        // the doctor's name and cancels the ticket when confirmed. The other path
                        // asks through a generic alert, then uses closeTicket when isActive is
                        // true and cancelTicket otherwise.
                        if (isConsultant) {

                            ConfirmDialog dlg = new ConfirmDialog();
                            dlg.setTitleText(model.doctorFullName);
                            dlg.setMessage("ile gerçekleşecek randevunuz iptal edilecektir.\n\nEmin misiniz?");
                            dlg.setListener(() -> {

                                ticketService.cancelTicket(model.dto.ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
                                    @Override
                                    public void onSuccess(ServiceResponse response) {
                                        // Each service callback returns early if the fragment is
                                        // no longer attached, because the casts and reset that
                                        // follow need its activity. On success reset runs; on
                                        // failure the message is shown in the error bar.
                                        if (getActivity() == null) return;
                                        ((RootActivity) getActivity()).hideProgress();
                                        reset();
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        if (getActivity() == null) return;
                                        ((RootActivity) getActivity()).hideProgress();
                                        ((RootActivity) getActivity()).showErrorBar(errorMsg);
                                    }
                                });
                            });

                            dlg.show(getActivity().getFragmentManager(), "");

                        } else {

                            Global.showAlert(getActivity(), "", "Randevuyu iptal etmek istediğinizden emin misiniz?\n\nNot: Randevuya son 6 saat kala yapılan iptallerde hak iadesi yapılmamaktadır.", "Evet", "Vazgeç", 2, () -> {

                                createAndShowProgress();

                                if (isActive) {

                                    ticketService.closeTicket(model.dto.ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
                                        @Override
                                        public void onSuccess(ServiceResponse response) {
                                            if (getActivity() == null) return;
                                            ((RootActivity) getActivity()).hideProgress();
                                            reset();
                                        }

                                        @Override
                                        public void onFailure(String errorMsg) {
                                            if (getActivity() == null) return;
                                            ((RootActivity) getActivity()).hideProgress();
                                            ((RootActivity) getActivity()).showErrorBar(errorMsg);
                                        }
                                    });

                                } else {

                                    ticketService.cancelTicket(model.dto.ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
                                        @Override
                                        public void onSuccess(ServiceResponse response) {
                                            if (getActivity() == null) return;
                                            ((RootActivity) getActivity()).hideProgress();
                                            reset();
                                        }

                                        @Override
                                        public void onFailure(String errorMsg) {
                                            if (getActivity() == null) return;
                                            ((RootActivity) getActivity()).hideProgress();
                                            ((RootActivity) getActivity()).showErrorBar(errorMsg);
                                        }
                                    });
                                }
                            });
                        }
                    }

                    @Override
                    public void onJoin(TicketViewModel ticketViewModel) {
                        // The model is stored on the fragment because checkTicket takes no
                        // argument and reads it from this field. The permission check goes to
                        // whichever of the two host activities holds the fragment, and any other
                        // host fails the MainActivity cast.
                        OpenAppointmentsFragment.this.ticketViewModel = ticketViewModel;
                        if (getActivity() instanceof AppointmentActivity) {
                            ((AppointmentActivity) getActivity()).checkPermission(OpenAppointmentsFragment.this);
                        } else {
                            ((MainActivity) getActivity()).checkPermission(OpenAppointmentsFragment.this);
                        }

                    }
                };
                // setHasFixedSize tells the list that its size does not change with its content. A
                // staggered grid with one span lays the rows out as a single vertical column.
                binding.listAppointments.setHasFixedSize(true);
                StaggeredGridLayoutManager scd = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                binding.listAppointments.setLayoutManager(scd);
                binding.listAppointments.setAdapter(adapter2);

                // Called once, right after the adapter is first attached; later refreshes skip it.
                loadMore();

            } else {

                adapter2.refresh(models);
            }

        } else {

            if (adapter == null) {

                adapter = new OpenAppointmentsAdapter(models, getActivity(), true);
                adapter.actionListener = new Interfaces.AppointmentActionListener() {
                    @Override
                    public void onCancel(TicketViewModel model, boolean isActive) {

                        // Non-consultants confirm through AppointmentConfirmDialog. On confirm,
                        // progress is shown, then an ACTIVE ticket (isActive true) is closed and
                        // any other ticket is cancelled, both using the same attachment-checked
                        // callbacks.
                        AppointmentConfirmDialog dlg = new AppointmentConfirmDialog();
                        dlg.setListener(() -> {

                            createAndShowProgress();

                            if (isActive) {

                                ticketService.closeTicket(model.dto.ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
                                    @Override
                                    public void onSuccess(ServiceResponse response) {
                                        if (getActivity() == null) return;
                                        ((RootActivity) getActivity()).hideProgress();
                                        reset();
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        if (getActivity() == null) return;
                                        ((RootActivity) getActivity()).hideProgress();
                                        ((RootActivity) getActivity()).showErrorBar(errorMsg);
                                    }
                                });

                            } else {

                                ticketService.cancelTicket(model.dto.ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
                                    @Override
                                    public void onSuccess(ServiceResponse response) {
                                        if (getActivity() == null) return;
                                        ((RootActivity) getActivity()).hideProgress();
                                        reset();
                                    }

                                    @Override
                                    public void onFailure(String errorMsg) {
                                        if (getActivity() == null) return;
                                        ((RootActivity) getActivity()).hideProgress();
                                        ((RootActivity) getActivity()).showErrorBar(errorMsg);
                                    }
                                });
                            }
                        });

                        // requireActivity throws IllegalStateException if the fragment is
                        // detached, whereas getActivity would return null.
                        dlg.show(requireActivity().getFragmentManager(), "");
                    }

                    @Override
                    public void onJoin(TicketViewModel ticketViewModel) {
                        // Same hand-off as in the consultant listener, but only MainActivity is
                        // expected as the host here.
                        OpenAppointmentsFragment.this.ticketViewModel = ticketViewModel;
                        ((MainActivity) getActivity()).checkPermission(OpenAppointmentsFragment.this);
                    }
                };

                binding.listAppointments.setHasFixedSize(true);
                // Two spans give a two-column staggered grid.
                StaggeredGridLayoutManager scd = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                binding.listAppointments.setLayoutManager(scd);
                binding.listAppointments.setAdapter(adapter);

                loadMore();

            } else {

                adapter.refresh(models);
            }
        }
    }

    /**
     * Requires that onJoin has already stored a model. Consultants join the ticket directly by its
     * id; everyone else gets a dialog whose arguments carry that id under "ticketId".
     */
    public void checkTicket() {

        if (isConsultant) {

            callTicket(this.ticketViewModel.ticket);

        } else {

            Bundle args = new Bundle();
            args.putString("ticketId", ticketViewModel.ticket);

            presentDialog(args, false);
        }
    }

    void callTicket(String ticketId) {

        ticketService.joinConsultantTicket(ticketId, new Interfaces.ServiceCallback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse ticketResponse) {
                // The response is stored even when it is null, so a null reply clears any earlier
                // active ticket. The conference opens only for a non-null response.
                TicketService.activeTicket = ticketResponse;
                if (ticketResponse != null) {
                    joinTicket(ticketResponse.ticket);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // The error bar is posted to the main thread one second later. The activity is
                // fetched again when the runnable runs, because the fragment may have detached in
                // the meantime. The failure is also logged right away.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RootActivity activity = (RootActivity) getActivity();
                        if (activity != null) {
                            activity.showErrorBar(errorMsg);
                        }
                    }
                }, 1000);

                Log.i("TAG", "onFailure: " + errorMsg);
            }
        });
    }

    void callTicketRandevulu() {

        // Handles success the same way as callTicket, but goes through the service's callTicket
        // with a fixed argument. Failures are only logged, and nothing is shown to the user.
        ticketService.callTicket("10", new Interfaces.ServiceCallback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse ticketResponse) {
                TicketService.activeTicket = ticketResponse;
                if (ticketResponse != null) {
                    joinTicket(ticketResponse.ticket);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.i("TAG", "onFailure: " + errorMsg);
            }
        });
    }

    void joinTicket(String ticketId) {
        // The flag is set before the conference activity starts. The ticket id, a String, is put
        // as a Serializable under the key "ticketViewModel", so the receiving activity must read
        // it with that key and type.
        Preferences.videoOn = true;
        Log.i("TAG", ": " + ticketId);
        Bundle args = new Bundle();
        args.putSerializable("ticketViewModel", ticketId);
        presentActivity(ConferenceActivity.class, args, false);
    }
}
