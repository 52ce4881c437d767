/*
 * Feeds a ViewPager with one DoctorInfoView per string in the list, building each page on demand
 * and adding it straight into the container. The page view itself is returned as the key object,
 * so isViewFromObject compares by identity and destroyItem removes that same view. Every page
 * except the one at position 0 gets its years highlighted.
 */
package com.evtetec.ytm.ui.doctordetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class DoctorInfoPagerAdapter extends PagerAdapter {

    private final Context context;
    List<String> models;

    public DoctorInfoPagerAdapter(Context context, List<String> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        DoctorInfoView view = new DoctorInfoView(context);
        view.setText(models.get(position));
        // setText has already run, which colorizeYears needs because it uses the text view that
        // setText looks up.
        if (position != 0)
            view.colorizeYears();
        collection.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
