/*
 * Feeds a ViewPager2 from a caller-supplied list of fragment instances, where each page's position
 * is its index in that list. The page count is the list size, and createFragment returns the
 * stored instance itself rather than a new one.
 */
package com.evtetec.ytm.ui.auth;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class SpecialistDoctorViewPager extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    public SpecialistDoctorViewPager(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentList.get(position);
    }

    /**
     * Replaces the whole list in page order with the given fragments; positions beyond its size
     * would fail in createFragment.
     */
    public void addFragments(ArrayList<Fragment> fragments){
        fragmentList.clear();
        fragmentList.addAll(fragments);
    }

    @Override
    public int getItemCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
