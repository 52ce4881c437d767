/*
 * Wraps the calendar_day_layout layout, whose root is itself a CustomTextView. bind performs no
 * child lookups and exposes that one view twice, as getRoot and as tvCalendarDayText.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CustomTextView tvCalendarDayText;

  private CalendarDayLayoutBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvCalendarDayText) {
    this.rootView = rootView;
    this.tvCalendarDayText = tvCalendarDayText;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind here only checks for null and casts, so it cannot fail for a missing child.
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with null fields, so a null argument is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomTextView throws ClassCastException here.
    CustomTextView tvCalendarDayText = (CustomTextView) rootView;

    return new CalendarDayLayoutBinding((CustomTextView) rootView, tvCalendarDayText);
  }
}
