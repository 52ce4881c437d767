/*
 * Shows a yes/no confirmation dialog whose message is rendered as HTML and whose title and button
 * labels can be overridden through setters before it is shown. Accept and deny each call the
 * matching listener callback, if a listener is set, and then dismiss. Only the message survives
 * recreation: it is written to the saved state and read back in onCreateDialog when the field is
 * still null. The listener and custom texts are not saved, so on a recreated instance the buttons
 * only dismiss and the layout's own texts show.
 */
package com.evtetec.ytm.ui.account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.DialogConfirmBinding;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.utils.Interfaces;

public class ConfirmDialog extends BaseBlurDialogFragment {

    DialogConfirmBinding binding;
    Interfaces.AlertCallback listener;
    String message;
    /**
     * An empty string means keep the layout's default text, because onCreateDialog only overrides
     * a label when its string is non-empty.
     */
    String acceptText = "";
    String denyText = "";
    String titleText = "";

    public ConfirmDialog() {

    }

    public void setListener(Interfaces.AlertCallback listener) {
        this.listener = listener;
    }

    public void setAcceptText(String acceptText) {
        this.acceptText = acceptText;
    }

    public void setDenyText(String denyText) {
        this.denyText = denyText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
    }


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Build the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);

        binding = DialogConfirmBinding.inflate(LayoutInflater.from(getActivity()));

        // The saved copy is used only when no message was set through setMessage, so a message set
        // on this instance is never overwritten.
        if (message == null && bundle != null) {
            message = bundle.getString("message");
        }

        binding.btnAccept.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmationClicked();
            }

            dismiss();
        });

        binding.tvMessage.setText(Html.fromHtml(message));

        binding.btnDeny.setOnClickListener(v -> {
            if (listener != null) {
                listener.denialClicked();
            }

            dismiss();
        });

        builder.setView(binding.getRoot());
        // Null or empty title and button texts leave whatever the inflated layout already shows.
        if (titleText != null && !titleText.isEmpty()) {
            binding.tvTitle.setText(titleText);
        }
        if (acceptText != null && !acceptText.isEmpty()) {
            binding.btnAccept.setText(acceptText);
        }
        if (denyText != null && !denyText.isEmpty()) {
            binding.btnDeny.setText(denyText);
        }


        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
