/*
 * Asks whether the call went well and sends "OK" or "NO" to TicketService.chargeTicket for the
 * ticket passed in the intent. On success it shows a toast that matches the answer; on failure it
 * logs the error and shows a general error toast. The screen closes in both cases. Back presses
 * are ignored, so the only way out is one of the two answers.
 */
package com.evtetec.ytm.ui.callscreens;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityRatePatient2Binding;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

public class RatePatientActivity extends RootActivity {
    ActivityRatePatient2Binding binding;
    TicketViewModel ticket;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        screenName = ScreenNames.CALL_RATE;
        super.onCreate(savedInstanceState);
        binding = ActivityRatePatient2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The intent must carry a TicketViewModel under "ticketViewModel".
        ticket = (TicketViewModel) getIntent().getExtras().getSerializable("ticketViewModel");

        binding.tvUnSuccess.setOnClickListener(view -> chargeTicket("NO"));
        binding.tvSuccess.setOnClickListener(view -> chargeTicket("OK"));
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * If no ticket was read, nothing is sent and the screen stays open. Only the exact string "OK"
     * gives the success toast; any other status gets the refund toast.
     */
    public void chargeTicket(String status) {
        TicketService ticketService = new TicketService();
        if (this.ticket != null) {
            ticketService.chargeTicket(this.ticket.ticket, status, new Interfaces.ServiceCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    if (status.equals("OK")) {
                        Global.showToast("Görüşme başarılı oldu.");
                    } else {
                        Global.showToast("Ücret iadesi yapıldı.");
                    }
                    finish();
                }

                @Override
                public void onFailure(String error) {
                    // The error text goes only to the log; the user sees the generic message on
                    // the next line.
                    Log.i("TAG", "onFailure: " + error);
                    Global.showToast("Bir hata oluştu.");
                    finish();
                }
            });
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

}
