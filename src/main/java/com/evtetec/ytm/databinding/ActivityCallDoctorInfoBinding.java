/*
 * Binds the activity_call_doctor_info layout into a holder of twelve typed view references and its
 * ConstraintLayout root. This layout has no nested bindings; every field is a direct view,
 * including an OnboardingViewPager and a plain View named separatorCallDoctorInfo. inflate builds
 * the tree and delegates to bind. bind resolves the ids in declaration order and throws on the
 * first missing one. The fields are final and are filled only by the private constructor, so a
 * returned holder never has a null view.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.OnboardingViewPager;

public final class ActivityCallDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDoctorCareer;

  @NonNull
  public final AppCompatButton btnDoctorEducation;

  @NonNull
  public final AppCompatButton btnDoctorInfo;

  @NonNull
  public final LinearLayout doctorInfoDotsIndicator;

  @NonNull
  public final AppCompatImageView imgCallDoctorInfoIcon;

  @NonNull
  public final AppCompatImageView imgCallDoctorInfoStar;

  @NonNull
  public final ConstraintLayout layoutDoctorInfoTab;

  /**
   * Typed as the app's OnboardingViewPager, so the view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final OnboardingViewPager pagerDoctorInfo;

  /**
   * Kept as a plain View, so any view type satisfies this lookup as long as the id exists.
   */
  @NonNull
  public final View separatorCallDoctorInfo;

  @NonNull
  public final TextView txtCallDoctorInfoName;

  @NonNull
  public final TextView txtCallDoctorInfoRateCount;

  @NonNull
  public final TextView txtCallDoctorInfoRating;

  private ActivityCallDoctorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDoctorCareer, @NonNull AppCompatButton btnDoctorEducation,
      @NonNull AppCompatButton btnDoctorInfo, @NonNull LinearLayout doctorInfoDotsIndicator,
      @NonNull AppCompatImageView imgCallDoctorInfoIcon,
      @NonNull AppCompatImageView imgCallDoctorInfoStar,
      @NonNull ConstraintLayout layoutDoctorInfoTab, @NonNull OnboardingViewPager pagerDoctorInfo,
      @NonNull View separatorCallDoctorInfo, @NonNull TextView txtCallDoctorInfoName,
      @NonNull TextView txtCallDoctorInfoRateCount, @NonNull TextView txtCallDoctorInfoRating) {
    this.rootView = rootView;
    this.btnDoctorCareer = btnDoctorCareer;
    this.btnDoctorEducation = btnDoctorEducation;
    this.btnDoctorInfo = btnDoctorInfo;
    this.doctorInfoDotsIndicator = doctorInfoDotsIndicator;
    this.imgCallDoctorInfoIcon = imgCallDoctorInfoIcon;
    this.imgCallDoctorInfoStar = imgCallDoctorInfoStar;
    this.layoutDoctorInfoTab = layoutDoctorInfoTab;
    this.pagerDoctorInfo = pagerDoctorInfo;
    this.separatorCallDoctorInfo = separatorCallDoctorInfo;
    this.txtCallDoctorInfoName = txtCallDoctorInfoName;
    this.txtCallDoctorInfoRateCount = txtCallDoctorInfoRateCount;
    this.txtCallDoctorInfoRating = txtCallDoctorInfoRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params do not come from any parent; the caller is
    // responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build layout params for the root; false
    // prevents attaching, which happens through addView instead. A true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_call_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds twelve views in turn. The first null lookup ends the labelled block, and the views after
   * it are never searched for.
   */
  @NonNull
  public static ActivityCallDoctorInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_doctor_career;
      // findChildViewById casts its result to the declared type, so a view with this id that is
      // not an AppCompatButton fails here with ClassCastException.
      AppCompatButton btnDoctorCareer = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctorCareer == null) {
        break missingId;
      }

      id = R.id.btn_doctor_education;
      AppCompatButton btnDoctorEducation = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctorEducation == null) {
        break missingId;
      }

      id = R.id.btn_doctor_info;
      AppCompatButton btnDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctorInfo == null) {
        break missingId;
      }

      id = R.id.doctor_info_dots_indicator;
      LinearLayout doctorInfoDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoDotsIndicator == null) {
        break missingId;
      }

      id = R.id.img_call_doctor_info_icon;
      AppCompatImageView imgCallDoctorInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDoctorInfoIcon == null) {
        break missingId;
      }

      id = R.id.img_call_doctor_info_star;
      AppCompatImageView imgCallDoctorInfoStar = ViewBindings.findChildViewById(rootView, id);
      if (imgCallDoctorInfoStar == null) {
        break missingId;
      }

      id = R.id.layout_doctor_info_tab;
      ConstraintLayout layoutDoctorInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoctorInfoTab == null) {
        break missingId;
      }

      id = R.id.pager_doctor_info;
      // Trace: if the first seven lookups succeed but pager_doctor_info is absent, id holds
      // R.id.pager_doctor_info when the block breaks, so the exception names it. The separator and
      // the three text views are then never searched for.
      OnboardingViewPager pagerDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (pagerDoctorInfo == null) {
        break missingId;
      }

      id = R.id.separator_call_doctor_info;
      // Any view type is accepted here, so only a missing id, not a type mismatch, can stop
      // binding at this step.
      View separatorCallDoctorInfo = ViewBindings.findChildViewById(rootView, id);
      if (separatorCallDoctorInfo == null) {
        break missingId;
      }

      id = R.id.txt_call_doctor_info_name;
      TextView txtCallDoctorInfoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCallDoctorInfoName == null) {
        break missingId;
      }

      id = R.id.txt_call_doctor_info_rate_count;
      TextView txtCallDoctorInfoRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCallDoctorInfoRateCount == null) {
        break missingId;
      }

      id = R.id.txt_call_doctor_info_rating;
      TextView txtCallDoctorInfoRating = ViewBindings.findChildViewById(rootView, id);
      if (txtCallDoctorInfoRating == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups pass, so a root of
      // another type fails last, with ClassCastException.
      return new ActivityCallDoctorInfoBinding((ConstraintLayout) rootView, btnDoctorCareer,
          btnDoctorEducation, btnDoctorInfo, doctorInfoDotsIndicator, imgCallDoctorInfoIcon,
          imgCallDoctorInfoStar, layoutDoctorInfoTab, pagerDoctorInfo, separatorCallDoctorInfo,
          txtCallDoctorInfoName, txtCallDoctorInfoRateCount, txtCallDoctorInfoRating);
    }
    // getResourceName turns the numeric id left from the failed lookup into its resource name,
    // which is added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
