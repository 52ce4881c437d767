/*
 * Asks the user to confirm cancelling a ticket, showing the "name" argument as the message. Create
 * it through newInstance so the bundle becomes the fragment arguments. onAttach reads the name
 * before onCreateDialog builds the view. Accept calls the listener's confirmationClicked, if a
 * listener is set, and then dismisses; deny only dismisses.
 */
package com.evtetec.ytm.ui.appointments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.FragmentCancelTicketBinding;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.utils.Interfaces;

public class CancelTicketFragment extends BaseBlurDialogFragment {

    FragmentCancelTicketBinding binding;
    String name;
    Interfaces.AlertCallback listener;

    public void setListener(Interfaces.AlertCallback listener) {
        this.listener = listener;
    }

    /**
     * Arguments, unlike the listener set through setListener, are kept when the fragment is
     * recreated.
     */
    public static CancelTicketFragment newInstance(Bundle bundle) {
        CancelTicketFragment fr = new CancelTicketFragment();
        fr.setArguments(bundle);
        return fr;
    }

    /**
     * Runs before onCreateDialog, so name is already read when the message is set.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves name null, and setText(null) then shows an empty message.
            name = args.getString("name");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Build the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);

        binding = FragmentCancelTicketBinding.inflate(LayoutInflater.from(getActivity()));

        binding.tvMessage.setText(name);

        binding.btnAccept.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmationClicked();
            }

            dismiss();
        });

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
