/*
 * Shows a dialog with the offline text from the loaded settings and a row that switches the host
 * to the appointment screen and then dismisses. The host must be a MainActivity, because the click
 * handler casts getActivity() to it.
 */
package com.evtetec.ytm.ui.callscreens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.DialogOvertimeFragmentBinding;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.utils.Global;

public class DialogOverTimeFragment extends BaseBlurDialogFragment {
    DialogOvertimeFragmentBinding binding;

    public static DialogOverTimeFragment newInstance() {
        return new DialogOverTimeFragment();
    }

    public DialogOverTimeFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);
        binding = DialogOvertimeFragmentBinding.inflate(LayoutInflater.from(getActivity()));
        // The width is the screen width minus the pixel value of 25 dp.
        binding.cardView.getLayoutParams().width = Global.getScreenWidth(getActivity()) - Global.dpToPx(25);
        // The params object is assigned back so the view applies the changed width.
        binding.cardView.setLayoutParams(binding.cardView.getLayoutParams());
        // Reads the static SettingsService.settings, which must already be filled before the
        // dialog is created.
        binding.txtDynamicText.setText(SettingsService.settings.vCallOfflineText);

        binding.rlViewRadevual.setOnClickListener(v -> {
            ((MainActivity) getActivity()).switchToFragmentWithId(R.id.appointment);
            dismiss();
        });
        alertDialogBuilder.setView(binding.getRoot());
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

}
