/*
 * Wraps the widget_doctor_info layout: a LinearLayout root with one TextView, txt_doctor_info.
 * inflate builds the views, and bind casts the root, finds the text view and returns a holder
 * whose onboardingPage field and getRoot both give the root.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class WidgetDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout onboardingPage;

  @NonNull
  public final TextView txtDoctorInfo;

  private WidgetDoctorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout onboardingPage, @NonNull TextView txtDoctorInfo) {
    this.rootView = rootView;
    this.onboardingPage = onboardingPage;
    this.txtDoctorInfo = txtDoctorInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the view joins it through addView below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDoctorInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before
      // txt_doctor_info is looked up.
      LinearLayout onboardingPage = (LinearLayout) rootView;

      id = R.id.txt_doctor_info;
      // txt_doctor_info is searched among rootView's children; if it is absent, the break leads to
      // an exception naming it.
      TextView txtDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorInfo == null) {
        break missingId;
      }

      return new WidgetDoctorInfoBinding((LinearLayout) rootView, onboardingPage, txtDoctorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
