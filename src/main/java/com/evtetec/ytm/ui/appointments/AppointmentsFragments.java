/*
 * Hosts the appointments screen: a ViewPager2 with two child pages, open tickets at index 0 and
 * closed tickets at index 1. Swiping is disabled, so the pages are switched only by the two tab
 * labels, which go through changeTabs. Both pages are created once and kept in fields, handed to
 * the pager in loadContent, and the pager then starts on tab 0. Tapping a tab that is not already
 * current restyles the labels and calls that page's reset, so its list reloads from page one. The
 * child pages report back through showNoAppointment, which toggles the empty-state layout.
 */
package com.evtetec.ytm.ui.appointments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootFragment;
import com.evtetec.ytm.databinding.FragmentsAppointmentsBinding;
import com.evtetec.ytm.ui.auth.SpecialistDoctorViewPager;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.ArrayList;

public class AppointmentsFragments extends RootFragment {

    FragmentsAppointmentsBinding binding;
    /**
     * Kept across view recreation; loadContent creates a page only when its field is still null.
     */
    OpenAppointmentsFragment openAppointmentsFragment;
    ClosedAppointmentsFragment closedAppointmentsFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentsAppointmentsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Used as top padding so the toolbar clears the status bar.
        int statusBarHeight = Global.getStatusBarHeight(getContext());

        binding.toolbar.txtActionbarTitle.setText(ScreenNames.APPOINTMENTS);
        binding.toolbar.imgBack.setOnClickListener(v -> {
            ((MainActivity) getActivity()).onBackPressed();
        });
        binding.rlToolbar.setPadding(0, statusBarHeight, 0, 0);

        loadContent();

        binding.switchView.tvAppointmentActive.setOnClickListener(v -> {
            // The guard stops a tap on the tab already shown from restarting its list.
            if (binding.viewPagerAppointments.getCurrentItem() != 0) {

                changeTabs(0);
                // reset drops the page's loaded tickets and fetches page one again, so returning
                // to a tab always shows fresh data.
                openAppointmentsFragment.reset();

            }
        });

        binding.switchView.tvAppointmentPassive.setOnClickListener(v -> {
            if (binding.viewPagerAppointments.getCurrentItem() != 1) {
                changeTabs(1);
                closedAppointmentsFragment.reset();
            }
        });

    }


    private void loadContent() {
        // Any exception is printed and not rethrown.
        try {

            if (openAppointmentsFragment == null) {
                openAppointmentsFragment = new OpenAppointmentsFragment();
            }
            if (closedAppointmentsFragment == null) {
                closedAppointmentsFragment = new ClosedAppointmentsFragment();
            }
            ArrayList<Fragment> list = new ArrayList<>();
            list.add(openAppointmentsFragment);
            list.add(closedAppointmentsFragment);


            SpecialistDoctorViewPager viewPagerAdapter =
                    new SpecialistDoctorViewPager(getChildFragmentManager(), getLifecycle());
            viewPagerAdapter.addFragments(list);

            // With swiping off, changeTabs is the only thing that moves the pager, which keeps the
            // highlighted label matching the visible page.
            binding.viewPagerAppointments.setUserInputEnabled(false);
            binding.viewPagerAppointments.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.viewPagerAppointments.setAdapter(viewPagerAdapter);
            // A limit of 1 keeps the other of the two pages alive while it is off screen.
            binding.viewPagerAppointments.setOffscreenPageLimit(1);

            // Applies the tab-0 styling and empty-state text, since the labels start with no state
            // of their own.
            changeTabs(0);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 highlights the open-tickets label and uses the active_appointment empty text; any
     * other value is treated as the closed tab and uses passive_appointment.
     */
    void changeTabs(int position) {
        binding.viewPagerAppointments.setCurrentItem(position);
        if (position == 0) {
            binding.switchView.tvAppointmentActive.setTextColor(getResources().getColor(R.color.white));
            binding.switchView.tvAppointmentActive.setBackgroundResource(R.drawable.button_bg);

            binding.switchView.tvAppointmentPassive.setTextColor(getResources().getColor(R.color.app_text2_color));
            binding.switchView.tvAppointmentPassive.setBackgroundResource(0);

            binding.txtNoAppointment.setText(getString(R.string.active_appointment));
        } else {
            binding.switchView.tvAppointmentPassive.setTextColor(getResources().getColor(R.color.white));
            binding.switchView.tvAppointmentPassive.setBackgroundResource(R.drawable.button_bg);

            binding.switchView.tvAppointmentActive.setTextColor(getResources().getColor(R.color.app_text2_color));
            binding.switchView.tvAppointmentActive.setBackgroundResource(0);

            binding.txtNoAppointment.setText(getString(R.string.passive_appointment));
        }
    }


    /**
     * hasAppointments true hides the empty layout and false shows it, and the same flag goes to
     * showBottomView. The empty-state button's listener is set again on every call and switches
     * MainActivity to the appointment destination.
     */
    public void showNoAppointment(boolean hasAppointments) {
        binding.layoutNoAppointment.setVisibility(hasAppointments ? View.GONE : View.VISIBLE);
        ((MainActivity) getActivity()).showBottomView(hasAppointments);

        binding.btnNoAppointment.setOnClickListener(v -> {
            ((MainActivity) getActivity()).switchToFragmentWithId(R.id.appointment);
        });
    }


}
