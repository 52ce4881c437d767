/*
 * Binds the specialist doctor appointment screen's layout to typed references, so callers can
 * reach its avatars, tab headers, toolbar and appointment pager without repeated lookups. Both
 * inflate overloads end in bind, which finds every required child by id in a fixed order and
 * checks each for null before calling the private constructor. The resulting object has no mutable
 * state, since every reference is final for its lifetime. If any required child is absent, no
 * object is built and bind throws instead.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, so every public field holds a view that bind has already found
 * under rootView.
 */
public final class ActivitySpecialistDoctorAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to this type, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPersonAvatar;

  @NonNull
  public final ShapeableImageView imgPersonAvatar2;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final LinearLayoutCompat llTabs;

  @NonNull
  public final RelativeLayout presentVideo;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayoutCompat tabAbout;

  @NonNull
  public final LinearLayoutCompat tabAppointment;

  /**
   * A nested binding rather than a view: bind wraps the toolbar child in CustomActionbarBinding,
   * so that layout's own children are reached through this field.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView tvAbout;

  @NonNull
  public final CustomTextView tvAppointment;

  @NonNull
  public final CustomTextView tvDoctorType;

  @NonNull
  public final CustomTextView tvFullName;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vpAppointments;

  /**
   * Private so the null checks in bind cannot be bypassed; it only copies already resolved
   * references into the final fields.
   */
  private ActivitySpecialistDoctorAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPersonAvatar, @NonNull ShapeableImageView imgPersonAvatar2,
      @NonNull ImageView ivAbout, @NonNull ImageView ivCalendar,
      @NonNull AppCompatImageView ivInfo, @NonNull LinearLayoutCompat llTabs,
      @NonNull RelativeLayout presentVideo, @NonNull RelativeLayout rlToolbar,
      @NonNull LinearLayoutCompat tabAbout, @NonNull LinearLayoutCompat tabAppointment,
      @NonNull CustomActionbarBinding toolbar, @NonNull CustomTextView tvAbout,
      @NonNull CustomTextView tvAppointment, @NonNull CustomTextView tvDoctorType,
      @NonNull CustomTextView tvFullName, @NonNull CustomTextView tvTitle, @NonNull View vLine,
      @NonNull ViewPager2 vpAppointments) {
    this.rootView = rootView;
    this.imgPersonAvatar = imgPersonAvatar;
    this.imgPersonAvatar2 = imgPersonAvatar2;
    this.ivAbout = ivAbout;
    this.ivCalendar = ivCalendar;
    this.ivInfo = ivInfo;
    this.llTabs = llTabs;
    this.presentVideo = presentVideo;
    this.rlToolbar = rlToolbar;
    this.tabAbout = tabAbout;
    this.tabAppointment = tabAppointment;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAppointment = tvAppointment;
    this.tvDoctorType = tvDoctorType;
    this.tvFullName = tvFullName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vpAppointments = vpAppointments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivitySpecialistDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root, which is what bind needs,
    // rather than the parent; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_specialist_doctor_appointment, parent, false);
    // Attaching is done here, after inflation, so the value returned by inflate stays the layout
    // root; attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDoctorAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this block, so leaving it by break means the
    // lookup whose id was last stored came back null.
    missingId: {
      id = R.id.img_person_avatar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is cast to the declared type, so a view of another class throws
      // ClassCastException rather than yielding null.
      RoundedImageView imgPersonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonAvatar == null) {
        break missingId;
      }

      id = R.id.img_person_avatar2;
      ShapeableImageView imgPersonAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_about;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayoutCompat llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.present_video;
      RelativeLayout presentVideo = ViewBindings.findChildViewById(rootView, id);
      if (presentVideo == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tab_about;
      LinearLayoutCompat tabAbout = ViewBindings.findChildViewById(rootView, id);
      if (tabAbout == null) {
        break missingId;
      }

      id = R.id.tab_appointment;
      LinearLayoutCompat tabAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tabAppointment == null) {
        break missingId;
      }

      // Looked up as a plain View because its typed children are resolved by its own binding in
      // the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so CustomActionbarBinding.bind always receives an existing
      // view; anything it throws propagates out of this method.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.tv_about;
      CustomTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      CustomTextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_type;
      CustomTextView tvDoctorType = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorType == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      CustomTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp_appointments;
      ViewPager2 vpAppointments = ViewBindings.findChildViewById(rootView, id);
      if (vpAppointments == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySpecialistDoctorAppointmentBinding((ConstraintLayout) rootView,
          imgPersonAvatar, imgPersonAvatar2, ivAbout, ivCalendar, ivInfo, llTabs, presentVideo,
          rlToolbar, tabAbout, tabAppointment, binding_toolbar, tvAbout, tvAppointment, tvDoctorType,
          tvFullName, tvTitle, vLine, vpAppointments);
    }
    // The checks stop at the first null, so id still holds the first id that failed: if
    // iv_calendar is absent, for example, the later lookups never run and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
