/*
 * A ViewPager with only the XML constructor; the subclass adds no behavior of its own.
 */
package com.evtetec.ytm.utils.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class OnboardingViewPager extends ViewPager {

    public OnboardingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
