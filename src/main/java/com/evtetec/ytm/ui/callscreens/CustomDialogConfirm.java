/*
 * Shows a rating dialog for a finished ticket and sends the chosen star count to the server
 * through TicketModelController. Callers must call setTicket before the dialog is shown, because
 * onCreateDialog reads the ticket in refresh. They must also call setActivity with a RootActivity,
 * because rate casts that activity when a reply arrives. On either reply the dialog dismisses
 * itself at once and shows the success or error bar on the host one second later.
 */
package com.evtetec.ytm.ui.callscreens;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.CustomDialogConfirmBinding;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;

public class CustomDialogConfirm extends BaseBlurDialogFragment {
    Activity activity;
    CustomDialogConfirmBinding binding;
    Interfaces.AlertCallback listener;
    TicketViewModel ticket;

    public CustomDialogConfirm() {
    }

    public void setListener(Interfaces.AlertCallback listener) {
        this.listener = listener;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTicket(TicketViewModel ticket) {
        this.ticket = ticket;
    }

    /**
     * The binding is created here, so refresh and rate only work once the framework has built the
     * dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);
        binding = CustomDialogConfirmBinding.inflate(LayoutInflater.from(getActivity()));
        // The card is as wide as the screen minus the pixel value of 25 dp; for example, if
        // dpToPx(25) returns 75 on a 1080 px screen, the card is 1005 px wide.
        binding.cardContract.getLayoutParams().width = Global.getScreenWidth(getActivity()) - Global.dpToPx(25);
        binding.btnRateCall.setOnClickListener(view -> rate());
        // Ratings below 1 are pushed back to 1, so the lowest value that can be sent is 1. The
        // setRating call fires this listener again with 1, which passes the check and stops.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, b) -> {
            if (rating < 1) {
                ratingBar.setRating(1);
            }
        });

        refresh();
        alertDialogBuilder.setView(binding.getRoot());
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    void refresh() {
        binding.txtRateDesc.setText(ticket.doctorFullName + " ile görüşmenizi puanlamak ve bize yardımcı olmak ister misiniz?");
    }

    /**
     * Casting the float rating to int drops any fraction, so 3.5 stars are sent as 3. An exception
     * thrown while building or sending the request is only printed, and the dialog stays open.
     */
    void rate() {
        try {
            TicketModelController ticketModelController = new TicketModelController();

            ticketModelController.rateTicket(ticket.ticket, ticket.ticketTypeId, (int) binding.ratingBar.getRating(), new Interfaces.ServiceCallback<ServiceResponse>() {
                @Override
                public void onSuccess(ServiceResponse result) {
                    // The bar is posted to the main looper with a 1000 ms delay while dismiss runs
                    // at once, so the bar appears on the host activity after the dialog has
                    // closed.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> ((RootActivity) activity).showSuccessBar("Puanlamanız alınmmıştır, teşekkür ederiz."), 1000);
                    dismiss();
                }

                @Override
                public void onFailure(String error) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> ((RootActivity) activity).showErrorBar(error), 1000);
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
