/*
 * Full-screen activity that asks the user to rate the call with the doctor named on the ticket
 * from the intent. It sends the star count through TicketModelController.rateTicket and finishes
 * on either reply, showing a result bar one second later. Back presses are ignored, so the screen
 * ends only after a server reply.
 */
package com.evtetec.ytm.ui.callscreens;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityRateTicketBinding;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

public class RateActivity extends RootActivity {
    ActivityRateTicketBinding binding;
    TicketModelController controller = new TicketModelController();
    TicketViewModel ticket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while RootActivity's
        // onCreate runs.
        screenName = ScreenNames.CALL_RATE;
        super.onCreate(savedInstanceState);
        binding = ActivityRateTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The intent must carry a TicketViewModel under "ticketViewModel"; onCreate reads it
        // without a null check.
        ticket = (TicketViewModel) getIntent().getExtras().getSerializable("ticketViewModel");
        binding.btnRateCall.setOnClickListener(v -> rate());
        // Clamps any rating below 1 back to 1, so a request never carries 0 stars.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, v) -> {
            if (rating < 1) {
                ratingBar.setRating(1);
            }
        });
        refresh();
    }

    void refresh() {
        binding.txtRateDesc.setText(ticket.doctorFullName + " ile görüşmenizi puanlamak ve bize yardımcı olmak ister misiniz?");
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The float rating is truncated to int, so 4.5 becomes 4. An exception thrown while sending is
     * only printed, and the screen stays open.
     */
    void rate() {
        try {
            controller.rateTicket(ticket.ticket, ticket.ticketTypeId, (int) binding.ratingBar.getRating(), new Interfaces.ServiceCallback<ServiceResponse>() {
                @Override
                public void onSuccess(ServiceResponse result) {
                    // The activity finishes first. The bar is then posted to the main looper with
                    // a 1000 ms delay and is called on this finished instance.
                    finish();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> showSuccessBar("Puanlamanız alınmmıştır, teşekkür ederiz."), 1000);
                }

                @Override
                public void onFailure(String error) {
                    finish();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> showErrorBar(error), 1000);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
