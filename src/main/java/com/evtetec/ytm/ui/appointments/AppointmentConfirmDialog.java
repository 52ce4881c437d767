/*
 * Shows a confirmation dialog with fixed texts from its layout. Accept calls the listener's
 * confirmationClicked, if a listener is set, and then dismisses. Deny, a back press or an outside
 * touch only close the dialog and notify no one.
 */
package com.evtetec.ytm.ui.appointments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.AppointmentDialogConfirmBinding;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.utils.Interfaces;

public class AppointmentConfirmDialog extends BaseBlurDialogFragment {

    AppointmentDialogConfirmBinding binding;
    /**
     * Not saved with the fragment state, so on a recreated dialog accept only dismisses.
     */
    Interfaces.AlertCallback listener;

    public AppointmentConfirmDialog() {

    }

    public void setListener(Interfaces.AlertCallback listener) {
        this.listener = listener;
    }


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Build the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);

        binding = AppointmentDialogConfirmBinding.inflate(LayoutInflater.from(getActivity()));

        binding.btnAccept.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmationClicked();
            }

            dismiss();
        });

        // Unlike ConfirmDialog, deny does not call denialClicked on the listener.
        binding.btnDeny.setOnClickListener(v -> {
            dismiss();
        });

        builder.setView(binding.getRoot());

        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
