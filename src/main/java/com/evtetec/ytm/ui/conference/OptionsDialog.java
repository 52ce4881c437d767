/*
 * Bottom sheet that lists string options and reports a tap to a listener with both the index and
 * the text. The list adapter is built once the view exists. Dismiss and cancel events go to the
 * same listener.
 */
package com.evtetec.ytm.ui.conference;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evtetec.ytm.databinding.DialogEndCallOptionsBinding;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;
import java.util.List;

public class OptionsDialog extends BottomSheetDialogFragment {

    DialogEndCallOptionsBinding binding;
    List<String> options = new ArrayList<>();
    /**
     * Never null-checked here, so it must be set before an item is tapped or the sheet is
     * dismissed or cancelled.
     */
    Interfaces.OptionSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogEndCallOptionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Replaces the list by reference. A call made after the view exists shows up only when refresh
     * runs again.
     */
    public void setOptions(List<String> options) {
        this.options = options;
    }

    void refresh() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, options);
        binding.listEndCallOptions.setAdapter(arrayAdapter);
        binding.listEndCallOptions.setOnItemClickListener((parent, view, position, id) -> {
            // Reads the option from the same list the adapter shows, so the index and text always
            // match.
            listener.onOptionSelected(position, options.get(position));
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        listener.onDismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onCancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }
}
