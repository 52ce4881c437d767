/*
 * Blur-backed message dialog whose title, message and button label are set through setters before
 * it is shown. A null or empty value keeps the layout's default text. Tapping OK calls the
 * optional listener and then dismisses the dialog. Outside taps and back cancel it without the
 * listener.
 */
package com.evtetec.ytm.ui.auth;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.DialogInfoMessageBinding;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.utils.Interfaces;

public class InfoMessageDialog extends BaseBlurDialogFragment {
    DialogInfoMessageBinding binding;
    Interfaces.AlertCallback listener;
    /**
     * title and buttonText start empty and message starts null. All three are treated alike below:
     * null or empty leaves the layout's text in place.
     */
    String title = "";
    String message;
    String buttonText = "";

    /**
     * The setters must be called before the dialog is created, because the values are read only in
     * onCreateDialog. Later calls do not change a dialog already on screen.
     */
    public void setTitleText(String txt) {
        title = txt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setListener(Interfaces.AlertCallback listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);
        binding = DialogInfoMessageBinding.inflate(LayoutInflater.from(getActivity()));
        // The listener runs before dismiss, and dismiss runs even when no listener is set.
        binding.btnOk.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmationClicked();
            }
            dismiss();
        });
        // Example: setTitleText("") or never calling it keeps the layout's default title.
        if (title != null && !title.isEmpty()) {
            binding.tvTitle.setText(title);
        }
        if (message != null && !message.isEmpty()) {
            binding.tvMessage.setText(message);
        }
        if (buttonText != null && !buttonText.isEmpty()) {
            binding.btnOk.setText(buttonText);
        }

        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // Cancelling this way skips confirmationClicked.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
