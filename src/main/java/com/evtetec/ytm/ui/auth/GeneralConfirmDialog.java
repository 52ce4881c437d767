/*
 * Blur-backed confirmation dialog with a custom layout. Tapping OK calls the optional listener and
 * then dismisses the dialog. Tapping outside or pressing back cancels it without calling the
 * listener.
 */
package com.evtetec.ytm.ui.auth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.DialogGeneralBinding;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.utils.Interfaces;

public class GeneralConfirmDialog extends BaseBlurDialogFragment {
    DialogGeneralBinding binding;
    Interfaces.AlertCallback listener;

    public void setListener(Interfaces.AlertCallback listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);
        binding = DialogGeneralBinding.inflate(LayoutInflater.from(getActivity()));
        // A missing listener is skipped, but dismiss still runs, so OK always closes the dialog.
        binding.rlOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmationClicked();
            }
            dismiss();
        });
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // These cancel paths close the dialog without reaching confirmationClicked.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
