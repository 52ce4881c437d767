/*
 * Maps R.layout.activity_onboarding to the pager, the dot container and the login and register
 * buttons. inflate() builds the tree and passes it to bind(). bind() finds the four views by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

/**
 * Holds the views of R.layout.activity_onboarding. sliderDots starts empty; the activity adds one
 * dot per page.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Root ConstraintLayout returned by getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnLogin;

  @NonNull
  public final CustomTextView btnRegister;

  /**
   * An androidx ViewPager; bind() only finds it and attaches no adapter.
   */
  @NonNull
  public final ViewPager pagerOnboarding;

  @NonNull
  public final LinearLayout sliderDots;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnLogin, @NonNull CustomTextView btnRegister,
      @NonNull ViewPager pagerOnboarding, @NonNull LinearLayout sliderDots) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.pagerOnboarding = pagerOnboarding;
    this.sliderDots = sliderDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's root rather than parent; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Checked first, so a layout missing both buttons reports btn_login.
      CustomTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      CustomTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.pager_onboarding;
      ViewPager pagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (pagerOnboarding == null) {
        break missingId;
      }

      id = R.id.slider_dots;
      // Last lookup; reaching the return below means all four views were found.
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          pagerOnboarding, sliderDots);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
