/*
 * Lets the user write a note for a ticket and send it. The ticket type id and ticket id come from
 * the fragment arguments. The fragment can run inside a dialog set through setDialog or directly
 * in an activity, and this choice changes only what the close button does. Saving trims the text
 * and rejects an empty note, then shows a loader and sends a UserNoteRequest through
 * CallModelController.
 */
package com.evtetec.ytm.ui.conference;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evtetec.ytm.databinding.FragmentAddNoteBinding;
import com.evtetec.ytm.networking.models.call.UserNoteRequest;
import com.evtetec.ytm.networking.models.call.UserNoteResponse;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.MyTextWatcher;

public class AddNoteFragment extends Fragment {

    CallModelController callModelController;
    int ticketTypeId;
    String ticketId;
    DialogFragment dialog;
    FragmentAddNoteBinding binding;

    public void setDialog(DialogFragment dialogFragment){
        this.dialog = dialogFragment;

    }

    /**
     * Builds a separate fragment carrying args; the instance it is called on is left unchanged.
     */
    public AddNoteFragment newInstance(Bundle args){
        AddNoteFragment fragment = new AddNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddNoteBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callModelController = new CallModelController();

        // Both keys must be present. If either is missing, ticketTypeId stays 0 and ticketId stays
        // null, and those values are sent with the note.
        if(getArguments()!=null && getArguments().containsKey("ticketTypeId") && getArguments().containsKey("ticketId")){
            this.ticketTypeId = getArguments().getInt("ticketTypeId");
            this.ticketId = getArguments().getString("ticketId");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnSave.setOnClickListener(v -> {
            addUserNotes(binding.edtNotes.getText().toString().trim());
        });
        // Close dismisses the host dialog when one was set, and otherwise finishes the host
        // activity.
        binding.btnClose.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            } else {
                getActivity().finish();
            }
        });
        binding.ivDeleteNote.setOnClickListener(v -> {
            binding.edtNotes.getText().clear();
        });

        // Returning false leaves the touch unconsumed, so views under the root still receive it
        // after the keyboard is closed.
        binding.root.setOnTouchListener((v,me)-> {
            Global.showOrCloseKeyboard(false);
            return false;
        });

        binding.edtNotes.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows the total text length.
                binding.ivDeleteNote.setVisibility(s.length()>0?View.VISIBLE:View.INVISIBLE);
            }
        });

        binding.edtNotes.requestFocus();

    }

    public void addUserNotes(String note){

        // The save button passes trimmed text, so a whitespace-only note ends here with a toast
        // asking the user to enter a note.
        if(note==null || note.length() < 1){
            Toast.makeText(getContext(), "Lütfen notunuzu giriniz.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The field is cleared only after saving succeeds, so the text stays if saving fails.
        binding.loaderAddNote.setVisibility(View.VISIBLE);

        UserNoteRequest request = new UserNoteRequest();
        request.ticketTypeId = this.ticketTypeId;
        request.ticketId = this.ticketId;
        request.note = note;

        // Both outcomes hide the loader. Success also clears the field and confirms with a toast.
        callModelController.addUserNote(request, new Interfaces.ServiceCallback<UserNoteResponse>() {
            @Override
            public void onSuccess(UserNoteResponse result) {
                binding.loaderAddNote.setVisibility(View.GONE);
                binding.edtNotes.getText().clear();
                Toast.makeText(getContext(), "Notunuz kaydedilmiştir.", Toast.LENGTH_SHORT).show();

                Log.i("TAG", "UserNotes-onSuccess: " + result);

            }

            @Override
            public void onFailure(String error) {
                binding.loaderAddNote.setVisibility(View.GONE);
                // Prefixing an empty string lets a null error still be shown, as the text "null".
                Toast.makeText(getContext(), ""+error, Toast.LENGTH_SHORT).show();

                Log.i("TAG", "UserNotes-onFailure: " + error);

            }
        });
    }
}
