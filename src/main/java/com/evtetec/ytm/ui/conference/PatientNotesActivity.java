/*
 * Full-screen screen with two tabs over a pager: add-note on page 0 and the notes list on page 1.
 * A tab click sets isNotes and calls changeTabs, which moves the pager and swaps the two tabs'
 * backgrounds, icons and text colours. Choosing the notes tab also asks NotesFragment to load
 * notes. The pager cannot be swiped, so the tabs are the only way to change page, which keeps
 * their look in step with the page shown.
 */
package com.evtetec.ytm.ui.conference;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityPatientNotesBinding;
import com.evtetec.ytm.ui.auth.SpecialistDoctorViewPager;

import java.util.ArrayList;

public class PatientNotesActivity extends RootActivity {

    ActivityPatientNotesBinding binding;
    NotesFragment notesFragment;
    Bundle bundle;
    AddNoteFragment addNoteFragment;
    /**
     * False by default, so the screen opens on the add-note page.
     */
    boolean isNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPatientNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The intent extras are passed on to AddNoteFragment as its arguments.
        bundle = getIntent().getExtras();

        binding.tabAddNote.setOnClickListener(view -> {
            // Tapping the tab of the page already shown does nothing, so notes are not reloaded
            // and the tabs are not restyled.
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
        loadContent();
    }
    private void loadContent() {
        try {
            notesFragment = new NotesFragment();
            addNoteFragment = new AddNoteFragment().newInstance(bundle);
            ArrayList<Fragment> mFragmentList = new ArrayList<>();
            mFragmentList.add(addNoteFragment);
            mFragmentList.add(notesFragment);

            SpecialistDoctorViewPager mAdapter = new SpecialistDoctorViewPager(this.getSupportFragmentManager(), this.getLifecycle());
            mAdapter.addFragments(mFragmentList);
            // Swiping is turned off so the page can change only through changeTabs.
            binding.vpNotes.setUserInputEnabled(false);
            binding.vpNotes.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.vpNotes.setAdapter(mAdapter);
            // One offscreen page keeps both pages alive, so switching tabs does not recreate them.
            binding.vpNotes.setOffscreenPageLimit(1);
            changeTabs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void changeTabs() {
        if (isNotes) {
            binding.vpNotes.setCurrentItem(1);
            binding.tabNotes.setBackgroundResource(R.drawable.button_bg);
            binding.ivNotes.setImageResource(R.drawable.ic_notes_white);
            binding.tvNotes.setTextColor(getResources().getColor(R.color.white));
            binding.tabAddNote.setBackgroundResource(R.drawable.notes_button_bg);
            binding.ivAddNote.setImageResource(R.drawable.ic_note_add);
            binding.tvAddNote.setTextColor(getResources().getColor(R.color.app_color));
            // Runs on every switch to the notes page, so the list is fetched fresh each time.
            notesFragment.getListUserNotes();
        } else {
            binding.vpNotes.setCurrentItem(0);
            binding.tabAddNote.setBackgroundResource(R.drawable.button_bg);
            binding.ivAddNote.setImageResource(R.drawable.ic_notes_white);
            binding.tvAddNote.setTextColor(getResources().getColor(R.color.white));
            binding.tabNotes.setBackgroundResource(R.drawable.notes_button_bg);
            binding.ivNotes.setImageResource(R.drawable.ic_notes);
            binding.tvNotes.setTextColor(getResources().getColor(R.color.app_color));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
