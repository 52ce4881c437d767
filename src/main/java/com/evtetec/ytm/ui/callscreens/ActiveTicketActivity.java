/*
 * A full-screen notice that a ticket is already active, built from the "ticketViewModel" and
 * "isDoctor" extras. Join opens ConferenceActivity for a doctor and PendingTicketActivity for
 * anyone else. Terminate asks for confirmation through ConfirmDialog and closes the ticket through
 * controller. The back press is ignored, so the screen is left only through these actions or
 * systemExit.
 */
package com.evtetec.ytm.ui.callscreens;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityActiveTicketBinding;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.ui.account.ConfirmDialog;
import com.evtetec.ytm.ui.conference.ConferenceActivity;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

public class ActiveTicketActivity extends RootActivity {

    ActivityActiveTicketBinding binding;
    TicketViewModel ticket;
    TicketModelController controller = new TicketModelController();
    boolean isDoctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.screenName = ScreenNames.ACTIVE_TICKET;
        super.onCreate(savedInstanceState);
        binding = ActivityActiveTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The extras are read without a null check, so this screen needs both extras to start.
        ticket = (TicketViewModel) getIntent().getExtras().getSerializable("ticketViewModel");
        isDoctor = getIntent().getExtras().getBoolean("isDoctor", false);

        binding.btnActiveJoin.setOnClickListener(v -> joinTicket());
        binding.btnActiveTerminate.setOnClickListener(v -> closeActiveTicket());
        refresh();
    }

    void refresh() {
        if(isDoctor){
            binding.txtActiveInfo.setText("Aktif bir görüşmeniz bulunmaktadır.");
        }else{
            // The patient's text names the doctor from the ticket; the doctor's text names no one.
            binding.txtActiveInfo.setText(ticket.doctorFullName + " ile aktif bir görüşmeniz bulunmaktadır");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void joinTicket() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ticketViewModel", ticket);
        if(isDoctor)
          presentActivity(ConferenceActivity.class,bundle,true);
        else
         presentActivity(PendingTicketActivity.class, bundle, true);
    }

    void closeActiveTicket() {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setMessage("Görüşmeyi sonlandırmak istediğinize emin misiniz?");
        dialog.setTitleText("Uyarı");
        dialog.setAcceptText("Evet");
        dialog.setDenyText("Vazgeç");
        // closeTicket runs from the dialog's listener, so nothing is sent until that listener
        // fires.
        dialog.setListener(() -> controller.closeTicket(ticket.ticket, new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse data) {
                finish();
            }

            @Override
            public void onFailure(String message) {
                // The screen finishes on failure too; the error bar is posted one second later on
                // the main looper.
                finish();
                new Handler(Looper.getMainLooper()).postDelayed(() -> showErrorBar(message), 1000L);
            }
        }));
        dialog.show(getFragmentManager(), "");
    }

    public void systemExit() {
        // Closes the screen and shows a toast saying the call was ended by the system.
        finish();
        Global.showToast("Görüşmeniz sistem tarafından sonlandırılmıştır, hak iadeniz gerçekleşmediyse müşteri hizmetleri ile iletişime geçiniz.");
    }

    /**
     * An empty override, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

}
