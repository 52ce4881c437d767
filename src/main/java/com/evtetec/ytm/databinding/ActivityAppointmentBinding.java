/*
 * Binds the activity_appointment layout into a holder with eleven public references plus the
 * ConstraintLayout root. Two of those references are nested bindings, switch_view and toolbar,
 * built from included layouts. The remaining nine are typed views such as a ViewPager2, image
 * views and text views. inflate creates the view tree and passes it to bind. bind looks up the ids
 * in declaration order and returns a full holder, or throws naming the first id it could not find.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNoAppointment;

  @NonNull
  public final ShapeableImageView imgPersonAvatar;

  @NonNull
  public final ConstraintLayout layoutNoAppointment;

  @NonNull
  public final ConstraintLayout personView;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * This is a nested binding; its own fields belong to the included layout whose root has the
   * switch_view id.
   */
  @NonNull
  public final AppointmentSwitchViewBinding switchView;

  /**
   * This is a nested binding over the view that has the toolbar id; the RelativeLayout rlToolbar
   * is looked up separately under its own id.
   */
  @NonNull
  public final TopBarViewBinding toolbar;

  @NonNull
  public final CustomTextView tvFullName;

  /**
   * Declared as a plain TextView, unlike the CustomTextView fields, so only TextView members are
   * available through this reference without a cast.
   */
  @NonNull
  public final TextView txtNoAppointment;

  @NonNull
  public final ViewPager2 viewPagerAppointments;

  private ActivityAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNoAppointment, @NonNull ShapeableImageView imgPersonAvatar,
      @NonNull ConstraintLayout layoutNoAppointment, @NonNull ConstraintLayout personView,
      @NonNull RelativeLayout rlSwitch, @NonNull RelativeLayout rlToolbar,
      @NonNull AppointmentSwitchViewBinding switchView, @NonNull TopBarViewBinding toolbar,
      @NonNull CustomTextView tvFullName, @NonNull TextView txtNoAppointment,
      @NonNull ViewPager2 viewPagerAppointments) {
    this.rootView = rootView;
    this.imgNoAppointment = imgNoAppointment;
    this.imgPersonAvatar = imgPersonAvatar;
    this.layoutNoAppointment = layoutNoAppointment;
    this.personView = personView;
    this.rlSwitch = rlSwitch;
    this.rlToolbar = rlToolbar;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.tvFullName = tvFullName;
    this.txtNoAppointment = txtNoAppointment;
    this.viewPagerAppointments = viewPagerAppointments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches: the root is returned detached, with no parent to shape
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false to the inflater lets the root's layout attributes
    // become params for that parent without attaching it. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so the label can be left with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.img_no_appointment;
      AppCompatImageView imgNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAppointment == null) {
        break missingId;
      }

      id = R.id.img_person_avatar;
      ShapeableImageView imgPersonAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonAvatar == null) {
        break missingId;
      }

      id = R.id.layout_no_appointment;
      ConstraintLayout layoutNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAppointment == null) {
        break missingId;
      }

      id = R.id.person_view;
      ConstraintLayout personView = ViewBindings.findChildViewById(rootView, id);
      if (personView == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // Searched as a plain View first; AppointmentSwitchViewBinding.bind then finds that layout's
      // own children. An exception it raises escapes this method unchanged.
      View switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }
      AppointmentSwitchViewBinding binding_switchView = AppointmentSwitchViewBinding.bind(switchView);

      id = R.id.toolbar;
      // The same pattern applies to the toolbar: a null check first, then TopBarViewBinding wraps
      // the found view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TopBarViewBinding binding_toolbar = TopBarViewBinding.bind(toolbar);

      id = R.id.tv_full_name;
      CustomTextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.txt_no_appointment;
      TextView txtNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppointment == null) {
        break missingId;
      }

      id = R.id.view_pager_appointments;
      // A view with this id that is not a ViewPager2 causes ClassCastException at this assignment,
      // not the missing-view exception.
      ViewPager2 viewPagerAppointments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAppointments == null) {
        break missingId;
      }

      // ClassCastException follows if the view given to bind is not a ConstraintLayout.
      return new ActivityAppointmentBinding((ConstraintLayout) rootView, imgNoAppointment,
          imgPersonAvatar, layoutNoAppointment, personView, rlSwitch, rlToolbar, binding_switchView,
          binding_toolbar, tvFullName, txtNoAppointment, viewPagerAppointments);
    }
    // Trace: if img_no_appointment and img_person_avatar exist but layout_no_appointment does not,
    // the break leaves id at R.id.layout_no_appointment. getResourceName turns it into a readable
    // resource name for the message, and the eight later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
