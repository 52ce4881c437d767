/*
 * Builds a screen-sized dialog around the notes layout that cannot be cancelled, and hosts the
 * add-note and notes pages in it. The caller must supply the activity and the bundle before the
 * dialog is created. The pages are hosted by that activity's fragment manager, and the bundle
 * becomes AddNoteFragment's arguments. Both pages receive this dialog through setDialog. The tabs
 * use this dialog's own drawable and dustyOrange colour, where PatientNotesActivity uses button_bg
 * and app_color.
 */
package com.evtetec.ytm.ui.conference;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityPatientNotesBinding;
import com.evtetec.ytm.ui.auth.SpecialistDoctorViewPager;
import com.evtetec.ytm.ui.callscreens.BaseBlurDialogFragment;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;

/**
 * Dialog form of the notes screen, using the same two-page layout: add-note at 0 and notes at 1.
 * As on the screen, switching to the notes tab requests the notes.
 */
public class PatientNotesDialog extends BaseBlurDialogFragment {

    ActivityPatientNotesBinding binding;
    NotesFragment notesFragment;
    Bundle bundle;
    AddNoteFragment addNoteFragment;
    boolean isNotes;
    Interfaces.AlertCallback listener;
    /**
     * Cast to RootActivity in loadContent; if it is null or of another type, the exception is
     * caught and the pager stays empty.
     */
    Activity activity;

    public void setListener(Interfaces.AlertCallback listener) {
        this.listener = listener;
    }

    public void setBundle(Bundle bundle){
        this.bundle=bundle;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyTransparentDialog);
        binding = ActivityPatientNotesBinding.inflate(LayoutInflater.from(getActivity()));

        // The card takes the full screen width and height from Global, and setLayoutParams is
        // called again so the new size is applied.
        binding.cardViewContent.getLayoutParams().width = Global.getScreenWidth(getActivity());
        binding.cardViewContent.getLayoutParams().height = Global.getScreenHeight(getActivity());
        binding.cardViewContent.setLayoutParams(binding.cardViewContent.getLayoutParams());

        binding.tabAddNote.setOnClickListener(view -> {
            if (binding.vpNotes.getCurrentItem() != 0) {
                isNotes = false;
                changeTabs();
            }
        });

        binding.tabNotes.setOnClickListener(view -> {
            if (binding.vpNotes.getCurrentItem() != 1) {
                isNotes = true;
                changeTabs();
            }
        });

        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // Back presses and outside taps do not close it, so closing relies on the pages, which
        // receive this dialog through setDialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Runs after the tab listeners are set. Because isNotes is still false, the first
        // changeTabs opens page 0 and does not request notes.
        loadContent(this);

        return dialog;
    }

    /**
     * Takes the dialog to hand to both pages, so NotesFragment's close button dismisses it instead
     * of finishing the activity.
     */
    private void loadContent(DialogFragment dialogFragment) {
        try {
            notesFragment = new NotesFragment();
            notesFragment.setDialog(dialogFragment);
            addNoteFragment = new AddNoteFragment().newInstance(bundle);
            addNoteFragment.setDialog(dialogFragment);
            ArrayList<Fragment> mFragmentList = new ArrayList<>();
            mFragmentList.add(addNoteFragment);
            mFragmentList.add(notesFragment);

            // The pages attach to the activity's fragment manager and lifecycle, not to a manager
            // owned by this dialog.
            SpecialistDoctorViewPager mAdapter = new SpecialistDoctorViewPager(((RootActivity) activity).getSupportFragmentManager(), ((RootActivity) activity).getLifecycle());
            mAdapter.addFragments(mFragmentList);
            binding.vpNotes.setUserInputEnabled(false);
            binding.vpNotes.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.vpNotes.setAdapter(mAdapter);
            // One offscreen page keeps both pages alive while switching tabs.
            binding.vpNotes.setOffscreenPageLimit(1);
            changeTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void changeTabs() {
        if (isNotes) {
            binding.vpNotes.setCurrentItem(1);
            binding.tabNotes.setBackgroundResource(R.drawable.add_note_button_bg);
            binding.ivNotes.setImageResource(R.drawable.ic_notes_white);
            binding.tvNotes.setTextColor(getResources().getColor(R.color.white));
            binding.tabAddNote.setBackgroundResource(R.drawable.notes_button_bg);
            binding.ivAddNote.setImageResource(R.drawable.ic_note_add);
            binding.tvAddNote.setTextColor(getResources().getColor(R.color.dustyOrange));
            // Runs on every switch to page 1, so the notes are fetched again each time the tab is
            // chosen.
            notesFragment.getListUserNotes();
        } else {
            binding.vpNotes.setCurrentItem(0);
            binding.tabAddNote.setBackgroundResource(R.drawable.add_note_button_bg);
            binding.ivAddNote.setImageResource(R.drawable.ic_notes_white);
            binding.tvAddNote.setTextColor(getResources().getColor(R.color.white));
            binding.tabNotes.setBackgroundResource(R.drawable.notes_button_bg);
            binding.ivNotes.setImageResource(R.drawable.ic_notes);
            binding.tvNotes.setTextColor(getResources().getColor(R.color.dustyOrange));
        }
    }
}
