/*
 * Shows the user's notes in a single-column list under a close button. The host calls
 * getListUserNotes, which shows a loader and asks CallModelController for the notes. On success it
 * replaces the list's adapter with the response; on failure it only hides the loader, so the
 * current list stays. The close button ends the hosting dialog when setDialog was given one, and
 * otherwise the host activity.
 */
package com.evtetec.ytm.ui.conference;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.ytm.databinding.FragmentNotesBinding;
import com.evtetec.ytm.networking.models.call.UserNoteResponse;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;

public class NotesFragment extends Fragment {

    FragmentNotesBinding binding;
    CallModelController callModelController = new CallModelController();
    /**
     * Set only through setDialog; while it is null, close finishes the activity instead.
     */
    DialogFragment dialog;

    public void setDialog(DialogFragment dialog) {
        this.dialog = dialog;
    }

    /**
     * Called on an existing fragment, it returns a new fragment with the bundle as its arguments
     * and leaves the fragment it was called on unchanged.
     */
    public NotesFragment newInstance(Bundle bundle) {
        NotesFragment fragment = new NotesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public NotesFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNotesBinding.inflate(inflater, container, false);

        // Close dismisses the hosting dialog when there is one, otherwise finishes the host activity.
        binding.btnClose.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            } else {
                getActivity().finish();
            }
        });

        return binding.getRoot();
    }

    /**
     * Uses binding, so it must run after onCreateView; each call starts a new request.
     */
    public void getListUserNotes() {
        binding.loaderNotes.setVisibility(View.VISIBLE);
        callModelController.getListUserNotes(new Interfaces.ServiceCallback<ArrayList<UserNoteResponse>>() {
            @Override
            public void onSuccess(ArrayList<UserNoteResponse> response) {
                binding.loaderNotes.setVisibility(View.GONE);
                refresh(response);
                Log.i("TAG", "UserNotes-onSuccess: " + response);
            }

            @Override
            public void onFailure(String message) {
                binding.loaderNotes.setVisibility(View.GONE);
                Log.i("TAG", "UserNotes-onFailure: " + message);
            }
        });
    }

    /**
     * Each call installs a new layout manager and a new adapter, so the list is rebuilt from the
     * given response rather than updated in place.
     */
    private void refresh(ArrayList<UserNoteResponse> callNotes) {
        // With one span, the staggered grid acts as a plain vertical list.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvNotes.setLayoutManager(mLayoutManager);
        binding.rvNotes.setHasFixedSize(true);
        NotesAdapter adapter = new NotesAdapter(callNotes);
        binding.rvNotes.setAdapter(adapter);
    }
}
