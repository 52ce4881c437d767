/*
 * Hosts the store screen: a toolbar, a two-button switch and a pager that holds up to two package
 * lists, one per package group. After the view is created, it styles the switch for the initial
 * index and then loads the groups. On success, refresh creates a PackagesFragment for each of the
 * first two groups and installs them in the pager. Swiping is disabled, so the switch buttons are
 * the only way to change page. The host must be a MainActivity for the back button and a
 * RootActivity for error display.
 */
package com.evtetec.ytm.ui.store;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.MainActivity;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.RootFragment;
import com.evtetec.ytm.databinding.FragmentStoreBinding;
import com.evtetec.ytm.ui.auth.SpecialistDoctorViewPager;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.ScreenNames;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends RootFragment {

    FragmentStoreBinding binding;

    StoreModelController controller = new StoreModelController();

    List<PackageGroupViewModel> groups = new ArrayList<>();

    /**
     * Holds the initial page, taken from the "SELECTED_INDEX" argument. Tab clicks move the pager
     * but don't update this field, so a later refresh reapplies the initial page.
     */
    int selectedIndex = 0;

    /**
     * Attaches args so that onAttach can read SELECTED_INDEX from them.
     */
    public StoreFragment newInstance(Bundle args){
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {

            Bundle extras = getArguments();
            if(extras !=null) {
                // A missing key or missing arguments both leave the index at 0.
                selectedIndex = extras.getInt("SELECTED_INDEX", 0);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentStoreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int statusBarHeight = Global.getStatusBarHeight(getContext());

        binding.toolbar.txtActionbarTitle.setText(ScreenNames.SELECT_PLAN);
        binding.toolbar.imgBack.setOnClickListener(v -> ((MainActivity)getActivity()).onBackPressed());
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        binding.rlToolbar.setPadding(0,statusBarHeight,0,0);

        binding.switchView.tvHemengorusme.setOnClickListener(v -> {
            // Switches only when the pager is not already on that page, which avoids a redundant
            // restyle.
            if (binding.viewPagerPackages.getCurrentItem() != 0) {
                changeTabs(0);
            }
        });

        binding.switchView.tvRandevulugorusme.setOnClickListener(v -> {
            if (binding.viewPagerPackages.getCurrentItem() != 1) {
                changeTabs(1);
            }
        });

        // Styles the switch before any data exists. The pager has no adapter yet, so refresh sets
        // the page again once groups load.
        changeTabs(selectedIndex);

        this.retrievePackageGroups();
    }

    private void retrievePackageGroups(){
        // The progress indicator stays visible until one of the two callbacks hides it.
        binding.progressStore.setVisibility(View.VISIBLE);

       this.controller.retrievePackageGroups(new Interfaces.PackageGroupsCallback() {
           @Override
           public void onSuccess(List<PackageGroupViewModel> groups) {
               binding.progressStore.setVisibility(View.GONE);
               StoreFragment.this.groups = groups;
               StoreFragment.this.refresh();
           }

           @Override
           public void onFailure(String error) {
               Log.i("TAG", ": "+error);
               binding.progressStore.setVisibility(View.GONE);
               if(getActivity() != null)
                   ((RootActivity)getActivity()).showErrorBar(error);
           }
       });
    }


    private void refresh(){
        try {
            // A null or empty result leaves the pager without an adapter.
            if(this.groups != null && this.groups.size() > 0){
                ArrayList<Fragment> fragments = new ArrayList<>();
                PackagesFragment fragment1 = new PackagesFragment();
                // setGroup starts each page's package request immediately, before the page
                // fragment is attached. The page handles this by rendering again in its
                // onCreateView.
                fragment1.setGroup(this.groups.get(0), 0);
                fragments.add(fragment1);

                // Groups past index 1 get no page.
                if(this.groups.size() > 1) {
                    PackagesFragment fragment2 = new PackagesFragment();
                    fragment2.setGroup(this.groups.get(1), 1);
                    fragments.add(fragment2);
                }

                SpecialistDoctorViewPager adapter = new SpecialistDoctorViewPager(getChildFragmentManager(), getLifecycle());
                adapter.addFragments(fragments);
                // Swiping is disabled so that the switch styling, which only changeTabs updates,
                // stays in step with the visible page.
                binding.viewPagerPackages.setUserInputEnabled(false);
                binding.viewPagerPackages.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                binding.viewPagerPackages.setAdapter(adapter);
                // Keeps one neighbouring page alive; with at most two pages, both lists stay
                // loaded.
                binding.viewPagerPackages.setOffscreenPageLimit(1);
            }
            // Runs even when no groups arrived, so the tab styling always matches selectedIndex.
            changeTabs(selectedIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Moves the pager and restyles both buttons. Only 0 highlights the first button; any other
     * value, such as 1 or 2, highlights the second. The fragment must be attached, because this
     * reads its context and resources.
     */
    void changeTabs(int selectedTagModel) {
        binding.viewPagerPackages.setCurrentItem(selectedTagModel);

        int badgeColor =  ContextCompat.getColor(getContext(), R.color.store_tab1_color);
        if (selectedTagModel == 0) {

            binding.switchView.tvHemengorusme.setTextColor(getResources().getColor(R.color.white));
            binding.switchView.tvHemengorusme.setBackgroundResource(R.drawable.button_bg1);
            binding.switchView.tvHemengorusme.setBackgroundTintList(ColorStateList.valueOf(badgeColor));
            binding.switchView.tvRandevulugorusme.setTextColor(getResources().getColor(R.color.app_text2_color));
            binding.switchView.tvRandevulugorusme.setBackgroundResource(0);

        } else {

            binding.switchView.tvRandevulugorusme.setTextColor(getResources().getColor(R.color.white));
            binding.switchView.tvRandevulugorusme.setBackgroundResource(R.drawable.button_bg1);
            binding.switchView.tvRandevulugorusme.setBackgroundTintList(ColorStateList.valueOf(badgeColor));
            binding.switchView.tvHemengorusme.setTextColor(getResources().getColor(R.color.app_text2_color));
            binding.switchView.tvHemengorusme.setBackgroundResource(0);

        }
    }



}
