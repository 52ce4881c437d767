/*
 * Binds the onboarding page layout's child views to typed fields, so callers get them without
 * repeated lookups. inflate builds the view tree from R.layout.widget_onboarding_page and can
 * attach it to a parent, then passes it to bind. bind looks up each required child by ID. It
 * either returns a binding holding them or throws an exception naming the first ID it could not
 * find. The root view fills both rootView and onboardingPage, so those two fields hold the same
 * RelativeLayout.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class WidgetOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgOnboarding;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout onboardingPage;

  @NonNull
  public final CustomTextView txtOnboardingText;

  @NonNull
  public final CustomTextView txtOnboardingTitle2;

  private WidgetOnboardingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOnboarding, @NonNull RelativeLayout onboardingPage,
      @NonNull CustomTextView txtOnboardingText, @NonNull CustomTextView txtOnboardingTitle2) {
    this.rootView = rootView;
    this.imgOnboarding = imgOnboarding;
    this.onboardingPage = onboardingPage;
    this.txtOnboardingText = txtOnboardingText;
    this.txtOnboardingTitle2 = txtOnboardingTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters from it; attaching is
    // done by hand below, so the returned View is always the layout's own root and never the
    // parent. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, and the code after the block turns it into a resource name for the error message.
    missingId: {
      id = R.id.img_onboarding;
      ImageView imgOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type makes this cast throw a
      // ClassCastException.
      RelativeLayout onboardingPage = (RelativeLayout) rootView;

      id = R.id.txt_onboarding_text;
      CustomTextView txtOnboardingText = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingText == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_title2;
      CustomTextView txtOnboardingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingTitle2 == null) {
        break missingId;
      }

      return new WidgetOnboardingPageBinding((RelativeLayout) rootView, imgOnboarding,
          onboardingPage, txtOnboardingText, txtOnboardingTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
