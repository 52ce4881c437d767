/*
 * A blurred dialog that makes the user tick an agreement before choosing a call with video on or
 * off. The choice is stored in Preferences.videoOn. The dialog then joins the ticket given by the
 * "ticketId" argument or, when there is none, fetches the patient's ticket. Both paths open
 * PendingTicketActivity and dismiss the dialog on success; on failure they dismiss it and show an
 * error bar one second later. The inherited activity field, set in onAttach, supplies the progress
 * and error views.
 */
package com.evtetec.ytm.ui.callscreens;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.DialogCallAgreementBinding;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;

public class CallAgreementFragment extends BaseBlurDialogFragment {
    DialogCallAgreementBinding binding;
    String ticketId;
    TicketModelController ticketController = new TicketModelController();

    /**
     * The arguments are read in onAttach, so "ticketId" must be in this bundle before the fragment
     * is attached.
     */
    public static CallAgreementFragment newInstance(Bundle arguments) {
        CallAgreementFragment fragment = new CallAgreementFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            ticketId = arguments.getString("ticketId");
        }
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);
        binding = DialogCallAgreementBinding.inflate(LayoutInflater.from(getActivity()));

        // The card is the screen width less 25 dp; if 25 dp comes to 75 px, a 1080 px screen gives
        // a 1005 px card.
        binding.cardViewContent.getLayoutParams().width = Global.getScreenWidth(getActivity()) - Global.dpToPx(25f);
        binding.cardViewContent.setLayoutParams(binding.cardViewContent.getLayoutParams());
        // The agreement text area takes half the screen height; a 2000 px screen gives 1000 px.
        binding.scrollCallAgreement.getLayoutParams().height = (Global.getScreenHeight(getActivity()) * 5) / 10;

        // Tapping anywhere on the row toggles the checkbox.
        binding.layoutCallCheckbox.setOnClickListener(v -> {
            binding.checkboxCallAgreement.setChecked(!binding.checkboxCallAgreement.isChecked());
        });

        binding.checkboxCallAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The controls are only dimmed to 0.5 while unticked; they still take taps, which the
            // handlers below ignore.
            binding.layoutCallVideoControls.setAlpha(isChecked ? 1 : 0.5f);
        });

        binding.layoutCallVideoOn.setOnClickListener(v -> {
            if (!binding.checkboxCallAgreement.isChecked())
                return;
            confirmCall(true);
        });

        binding.layoutCallVideoOff.setOnClickListener(v -> {
            if (!binding.checkboxCallAgreement.isChecked())
                return;
            confirmCall(false);
        });

        // Keeps the "video on" label as tall as the "video off" label so both options line up. It
        // runs on every layout pass; the params are set only when the height differs, since setting
        // them asks for another layout pass.
        binding.txtCallVideoOff.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int layoutVideoCallHeight = binding.txtCallVideoOff.getMeasuredHeight();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.txtCallVideoOn.getLayoutParams();
            if (layoutParams.height == layoutVideoCallHeight) return;
            layoutParams.height = layoutVideoCallHeight;
            binding.txtCallVideoOn.setLayoutParams(layoutParams);
        });

        retrieveContract();

        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    void confirmCall(boolean isVideoOpen){
        // The progress shown here is hidden in every success and failure callback of both
        // requests.
        activity.createAndShowProgress();
        Preferences.videoOn = isVideoOpen;
        // A null or empty ticketId means there is no ticket to join, so the patient's ticket is
        // fetched instead.
        if(TextUtils.isEmpty(ticketId)){
            retrieveTicket();
        }else{
            joinTicket();
        }
    }

    void retrieveContract() {
        // Without loaded settings, the agreement view keeps its text from the layout.
        if (SettingsService.settings != null) {
            String approveText = SettingsService.settings.vCallApproveText;
            binding.tvViewCallAgreement.setText(approveText);
            Log.i("TAG", "onCreate: " + SettingsService.settings.vCallApproveText);
        }
    }

    void presentTicketActivity(TicketViewModel ticketViewModel){
        Bundle bundle = new Bundle();
        bundle.putSerializable("ticketViewModel",ticketViewModel);
        // Dismisses only after starting the next screen, so the dialog stays open until a ticket
        // arrives.
        activity.presentActivity(PendingTicketActivity.class,bundle);
        dismiss();
    }

    void retrieveTicket(){
        ticketController.getPatientTicket(1, new Interfaces.TicketCallback() {
            @Override
            public void onSuccess(TicketViewModel data) {
                activity.hideProgress();
                Log.i("TAG_ticket", ": " + data.ticket);
                presentTicketActivity(data);
            }

            @Override
            public void onFailure(String message) {
                activity.hideProgress();
                dismiss();
                // Dismisses the dialog first, then shows the error through the host activity one
                // second later on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(() -> activity.showErrorBar(message), 1000L);
            }
        });
    }

    void joinTicket(){
        // Joins the ticket named by the argument; the result is handled the same way as in
        // retrieveTicket.
        ticketController.joinTicket(ticketId, new Interfaces.TicketCallback() {
            @Override
            public void onSuccess(TicketViewModel data) {
               activity.hideProgress();
               presentTicketActivity(data);
            }

            @Override
            public void onFailure(String message) {
                activity.hideProgress();
                dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(() -> activity.showErrorBar(message), 1000L);
            }
        });
    }
}
