/*
 * Tabbed doctor-detail view. onCreate copies the DoctorViewModel from the arguments into three
 * bundles tagged c_position 0, 1 and 2. onViewCreated optionally shows a close button and then
 * calls loadContent. loadContent builds one DoctorInfoChildFragment per bundle, places them in a
 * SpecialistDoctorViewPager and links the tabs through TabLayoutMediator. onCreate runs before
 * onViewCreated, so the bundles exist by the time loadContent uses them.
 */
package com.evtetec.ytm.ui.auth;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.evtetec.ytm.R;
import com.evtetec.ytm.databinding.FragmentDoctorInfoBinding;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;
import com.evtetec.ytm.utils.Interfaces;

import java.util.ArrayList;

public class DoctorInfoFragment extends Fragment {
    FragmentDoctorInfoBinding binding;
    int selectedPosition = 0;
    /**
     * One bundle per page, indexed to match c_position 0, 1 and 2.
     */
    Bundle bundle1, bundle2, bundle3;
    int selectedColor = 0;
    int unSelectedColor = 0;
    /**
     * Tab labels indexed by page position. They must stay in the same order as the bundles'
     * c_position values.
     */
    String[] tabItems = {"Hakk\u0131nda", "Serti\u0307fi\u0307kalar", "Uzmanl\u0131klar"};
    /**
     * Set through setListener and used only by the close button. A null listener makes that button
     * do nothing.
     */
    Interfaces.AlertCallback listener;

    public DoctorInfoFragment newInstance(Bundle b) {
        DoctorInfoFragment newFragment = new DoctorInfoFragment();
        newFragment.setArguments(b);
        return newFragment;
    }

    public void setListener(Interfaces.AlertCallback callback) {
        listener = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDoctorInfoBinding.inflate(inflater, container, false);
        selectedColor = ContextCompat.getColor(getContext(), R.color.windows_blue);
        unSelectedColor = ContextCompat.getColor(getContext(), R.color.windows_blue2);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three bundles stay null, and the pages are created with null
        // arguments.
        if (getArguments() != null) {
            DoctorViewModel doctorViewModel = (DoctorViewModel) getArguments().getSerializable("doctorViewModel");
            bundle1 = new Bundle();
            bundle1.putSerializable("doctorViewModel", doctorViewModel);
            bundle1.putInt("c_position", 0);

            bundle2 = new Bundle();
            bundle2.putSerializable("doctorViewModel", doctorViewModel);
            bundle2.putInt("c_position", 1);

            bundle3 = new Bundle();
            bundle3.putSerializable("doctorViewModel", doctorViewModel);
            bundle3.putInt("c_position", 2);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The close button is hidden unless isShowCloseIcon is true.
            boolean isShowCloseIcon = getArguments().getBoolean("isShowCloseIcon", false);
            binding.btnCloseDown.setVisibility(isShowCloseIcon ? View.VISIBLE : View.GONE);
            binding.btnCloseDown.setOnClickListener(v -> {
                if (listener != null) {
                    listener.confirmationClicked();
                }
            });
        }
        loadContent();
    }

    private void loadContent() {
        try {
            ArrayList<Fragment> fragments = new ArrayList<Fragment>();
            Fragment infoFragment = new DoctorInfoChildFragment().newInstance(bundle1);
            Fragment infoFragment2 = new DoctorInfoChildFragment().newInstance(bundle2);
            Fragment infoFragment3 = new DoctorInfoChildFragment().newInstance(bundle3);
            fragments.add(infoFragment);
            fragments.add(infoFragment2);
            fragments.add(infoFragment3);

            SpecialistDoctorViewPager mFragmentAdapter = new SpecialistDoctorViewPager(getChildFragmentManager(), getLifecycle());
            mFragmentAdapter.addFragments(fragments);
            binding.vpInfoDetail.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            binding.vpInfoDetail.setAdapter(mFragmentAdapter);
            // A limit equal to the page count (3) keeps every page alive instead of recreating
            // them when swiping.
            binding.vpInfoDetail.setOffscreenPageLimit(fragments.size());
            // The mediator labels each tab from tabItems by its position. attach() is what
            // actually creates the tabs and keeps them in sync with the pager.
            new TabLayoutMediator(binding.tabs, binding.vpInfoDetail, (tab, position) -> {
                tab.setText(tabItems[position]);
                Log.i("TAG", ": " + position);
            }).attach();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
