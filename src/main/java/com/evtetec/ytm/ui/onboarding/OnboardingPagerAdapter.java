/*
 * Supplies ViewPager with a freshly built OnboardingPageView for each position, taken from the
 * list of page models.
 */
package com.evtetec.ytm.ui.onboarding;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class OnboardingPagerAdapter extends PagerAdapter {

    List<OnboardingPageViewModel> models;

    public OnboardingPagerAdapter(List<OnboardingPageViewModel> pageModels) {
        models = pageModels;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OnboardingPageView view = new OnboardingPageView(container.getContext());

        OnboardingPageViewModel pageModel = models.get(position);
        view.setModel(pageModel);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, so only the pages the pager keeps stay
        // attached.
        container.removeView((View) object);
    }
}
