/*
 * Shows a full-screen waiting view for the ticket passed in the intent and picks its texts and
 * buttons from the ticket's type and status. The close and cancel buttons route by type and status
 * to a ConfirmDialog. When the user accepts, the dialog calls TicketModelController, and the
 * screen finishes on either reply. The signalling socket is connected on each resume and
 * disconnected when the activity is destroyed. Back presses are ignored, so the screen ends only
 * through its buttons or through systemExit.
 */
package com.evtetec.ytm.ui.callscreens;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityPendingTicketBinding;
import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.websocket.SignalClientManager;
import com.evtetec.ytm.ui.account.ConfirmDialog;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;

public class PendingTicketActivity extends RootActivity {

    ActivityPendingTicketBinding binding;
    PendingTicketActivity activity;
    TicketModelController controller = new TicketModelController();
    TicketViewModel ticket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPendingTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // The window fills both dimensions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The starting intent must carry a TicketViewModel under "ticketViewModel". getExtras()
        // returns null when the intent has no extras at all.
        ticket = (TicketViewModel) getIntent().getExtras().getSerializable("ticketViewModel");
        binding.btnPendingCancel.setOnClickListener(v -> cancel());
        binding.btnPendingClose.setOnClickListener(v -> close());
        refresh();
    }

    /**
     * In this layout the cancel button is always hidden and the close button always shown. For a
     * pending ticket with joinFlag set, the view shows the wait text. For a pending ticket without
     * it, the loader gives way to the logo, the appointment date is shown, and the close button is
     * tinted. Any other status shows the connecting text.
     */
    void refreshAppointmentTicket() {
        binding.btnPendingCancel.setVisibility(View.GONE);
        binding.btnPendingClose.setVisibility(View.VISIBLE);
        if (ticket.status == TicketStatus.PENDING) {
            if (ticket.joinFlag) {
                binding.txtPendingInfo.setText(ticket.doctorFullName + " sizinle en kısa zamanda görüşecek, lütfen bekleyiniz.");
                binding.btnPendingClose.setText("Kapat");
            } else {
                binding.ivPendingLogo.setVisibility(View.VISIBLE);
                binding.loaderPendingTicket.setVisibility(View.INVISIBLE);
                binding.txtPendingInfo.setText( ticket.doctorFullName+" ile "+  ticket.appointmentDate + " tarihinde randevunuz vardır. Randevularım sekmesinden takip edebilirsiniz.");
                binding.btnPendingClose.setText("Randevularım");
                String c = "#F37335";
                binding.btnPendingClose.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(c)));
            }
        } else {
            binding.txtPendingInfo.setText("Danışmanınız ile bağlantı kuruluyor, lütfen bekleyiniz.");
            binding.btnPendingClose.setText("Sonlandır");
        }

    }

    /**
     * A pending pool ticket shows only the cancel button and the info title. Any other status
     * shows only the close button with the connecting text.
     */
    void refreshPoolTicket() {
        if (ticket.status == TicketStatus.PENDING) {
            binding.txtPendingInfo.setText("Not: İptal etmeniz durumunda bekleme sırasından çıkacaksınız, uygulama arka plandayken beklemeye devam edebilirsiniz.");
            binding.txtPendingInfoTitle.setVisibility(View.VISIBLE);
            binding.btnPendingCancel.setVisibility(View.VISIBLE);
            binding.btnPendingCancel.setText("İptal Et");
            binding.btnPendingClose.setVisibility(View.GONE);
        } else {
            binding.btnPendingCancel.setVisibility(View.GONE);
            binding.btnPendingClose.setVisibility(View.VISIBLE);
            binding.txtPendingInfo.setText("Danışmanınız ile bağlantı kuruluyor, lütfen bekleyiniz.");
            binding.btnPendingClose.setText("Sonlandır");
        }
    }

    /**
     * Ticket type 10 gets the appointment layout; every other type id gets the pool layout.
     */
    void refresh() {
        if (ticket.ticketTypeId == 10) {
            refreshAppointmentTicket();
        } else {
            refreshPoolTicket();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Connecting on every resume brings the socket back after the app returns from the
        // background. The matching disconnect happens only in onDestroy, not in onPause.
        SignalClientManager.getInstance().connect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SignalClientManager.getInstance().disconnect();
    }

    /**
     * The empty body drops the default back behaviour.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The toast goes through Global rather than this activity, so it can still appear after
     * finish.
     */
    public void systemExit() {
        finish();
        Global.showToast("Görüşmeniz sistem tarafından sonlandırılmıştır, hak iadeniz gerçekleşmediyse müşteri hizmetleri ile iletişime geçiniz.");
    }

    /**
     * The server close runs only if the user accepts the dialog. Success and failure both finish
     * the screen, and a failure also posts the error bar one second later.
     */
    void closeTicket() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setMessage("Görüşmeyi sonlandırmak istediğinize emin misiniz?");
        dialog.setTitleText("Uyarı");
        dialog.setAcceptText("Evet");
        dialog.setDenyText("Vazgeç");
        dialog.setListener(() -> controller.closeTicket(ticket.ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse result) {
                finish();
            }

            @Override
            public void onFailure(String error) {
                finish();
                new Handler(Looper.getMainLooper()).postDelayed(() -> showErrorBar(error), 1000);
            }
        }));
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Same confirm-then-call pattern as closeTicket, but it calls cancelTicket, which removes the
     * ticket from the queue.
     */
    void cancelPendingPoolTicket() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setMessage("Görüşme sırasından çıkmak üzeresiniz, çıkmak istediğinizden emin misiniz?");
        dialog.setTitleText("Uyarı");
        dialog.setAcceptText("Evet");
        dialog.setDenyText("Vazgeç");
        dialog.setListener(() -> controller.cancelTicket(ticket.ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse result) {
                finish();
            }

            @Override
            public void onFailure(String error) {
                finish();
                new Handler(Looper.getMainLooper()).postDelayed(() -> showErrorBar(error), 1000);
            }
        }));
        dialog.show(getFragmentManager(), "");
    }

    void closeActivePoolTicket() {
        closeTicket();
    }

    /**
     * When the user has not joined, result code 992 goes back to the starting activity. Otherwise
     * the default result is kept. In both cases no server request is made.
     */
    void dismissPendingAppointment() {
        if (!ticket.joinFlag) {
           setResult(992);
        }
        finish();
    }

    void closeActiveAppointment() {
        closeTicket();
    }

    /**
     * Type 1 always asks to close on the server. Any other type closes on the server only when the
     * ticket is ACTIVE; otherwise it just leaves. For example, a pending type-10 ticket goes to
     * dismissPendingAppointment.
     */
    void close() {
        if (ticket.ticketTypeId == 1) {
            closeActivePoolTicket();
        } else {
            if (ticket.status == TicketStatus.ACTIVE) {
                closeActiveAppointment();
            } else {
                dismissPendingAppointment();
            }
        }
    }

    /**
     * Types other than 1 do nothing here, and the appointment layout hides this button anyway.
     */
    void cancel() {
        if (ticket.ticketTypeId == 1) {
            cancelPendingPoolTicket();
        }
    }
}
