/*
 * A blurred confirmation dialog whose title, message and button labels come from setters.
 * onCreateDialog reads those values when it builds the view, so they must be set before the dialog
 * is shown. Each button calls the optional listener and then dismisses the dialog. A null or empty
 * label keeps the layout's own text.
 */
package com.evtetec.ytm.ui.auth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.DialogUpdatePhoneConfirmBinding;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.utils.Interfaces;

public class UpdatePhoneConfirmDialog extends BaseBlurDialogFragment {

    DialogUpdatePhoneConfirmBinding binding;
    /**
     * An empty string means the matching view keeps its text from the layout.
     */
    String acceptText = "", denyText = "", titleText = "";
    String message;
    Interfaces.AlertCallback listener;

    public void setListener(Interfaces.AlertCallback listener) {
        this.listener = listener;
    }

    public void setAcceptText(String text) {
        acceptText = text;
    }

    public void setDenyText(String text) {
        denyText = text;
    }

    public void setTitleText(String text) {
        titleText = text;
    }

    public void setMessage(String text) {
        message = text;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);
        binding = DialogUpdatePhoneConfirmBinding.inflate(LayoutInflater.from(getActivity()));

        binding.btnAccept.setOnClickListener(v -> {
            // The listener is optional; without one, the button only dismisses the dialog.
            if (listener != null) listener.confirmationClicked();
            dismiss();
        });

        // The message is applied as given, unlike the other texts, so a null message is passed
        // straight to the view.
        binding.tvMessage.setText(message);

        binding.btnDeny.setOnClickListener(v -> {
            if (listener != null) listener.denialClicked();
            dismiss();
        });
        builder.setView(binding.getRoot());

        if (titleText != null && !titleText.isEmpty())
            binding.tvTitle.setText(titleText);

        if (acceptText != null && !acceptText.isEmpty())
            binding.btnAccept.setText(acceptText);

        if (denyText != null && !denyText.isEmpty())
            binding.btnDeny.setText(denyText);

        AlertDialog dialog = builder.create();
        // A back press or an outside touch closes the dialog without calling the listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

}
