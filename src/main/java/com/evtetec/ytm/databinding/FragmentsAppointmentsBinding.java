/*
 * Gives typed access to the views of the fragments_appointments layout: a logout text view, a
 * switch and toolbar from included layouts, a pager, and a group of views named no_appointment.
 * The inflate overloads inflate the layout, optionally attach it to the parent, and always finish
 * in bind. bind looks up each required id in turn, wraps the two included layouts in their own
 * binding classes, and constructs the object only when all lookups succeed. The root appears
 * twice: once as rootView and once as constraintRoot, and both refer to the same ConstraintLayout.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentsAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnLogout;

  @NonNull
  public final LinearLayoutCompat btnNoAppointment;

  /**
   * This is the same object as the private rootView. bind assigns the root to it directly instead
   * of looking up an id, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatImageView imgNoAppointment;

  @NonNull
  public final ConstraintLayout layoutNoAppointment;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The type is the binding class of the included switch layout, so the switch's inner views are
   * reached through it and not through this class.
   */
  @NonNull
  public final AppointmentSwitchViewBinding switchView;

  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final TextView txtNoAppointment;

  @NonNull
  public final ViewPager2 viewPagerAppointments;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked for
   * null.
   */
  private FragmentsAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnLogout, @NonNull LinearLayoutCompat btnNoAppointment,
      @NonNull ConstraintLayout constraintRoot, @NonNull CardView content,
      @NonNull AppCompatImageView imgNoAppointment, @NonNull ConstraintLayout layoutNoAppointment,
      @NonNull RelativeLayout rlToolbar, @NonNull AppointmentSwitchViewBinding switchView,
      @NonNull CustomActionbarBinding toolbar, @NonNull TextView txtNoAppointment,
      @NonNull ViewPager2 viewPagerAppointments) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNoAppointment = btnNoAppointment;
    this.constraintRoot = constraintRoot;
    this.content = content;
    this.imgNoAppointment = imgNoAppointment;
    this.layoutNoAppointment = layoutNoAppointment;
    this.rlToolbar = rlToolbar;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.txtNoAppointment = txtNoAppointment;
    this.viewPagerAppointments = viewPagerAppointments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When a parent is given, it only shapes the root's layout
    // params, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.fragments_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the same checks whether the tree was just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Fails fast on the first required view it cannot find. It also requires the root to be a
   * ConstraintLayout, since both the local cast and the return statement cast it.
   */
  @NonNull
  public static FragmentsAppointmentsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed sequence. If btn_logout and content are both absent, the
      // exception reports btn_logout because that check comes first.
      id = R.id.btn_logout;
      CustomTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_no_appointment;
      LinearLayoutCompat btnNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAppointment == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it has no null check and does not change id. A root of
      // another type throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_no_appointment;
      AppCompatImageView imgNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAppointment == null) {
        break missingId;
      }

      id = R.id.layout_no_appointment;
      ConstraintLayout layoutNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAppointment == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.switch_view;
      View switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }
      // The included switch layout's root is handed to its binding's bind, which resolves that
      // layout's own children before toolbar is checked.
      AppointmentSwitchViewBinding binding_switchView = AppointmentSwitchViewBinding.bind(switchView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txt_no_appointment;
      TextView txtNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppointment == null) {
        break missingId;
      }

      id = R.id.view_pager_appointments;
      ViewPager2 viewPagerAppointments = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAppointments == null) {
        break missingId;
      }

      // Every view is non-null at this point. The root is passed twice, as rootView and as
      // constraintRoot.
      return new FragmentsAppointmentsBinding((ConstraintLayout) rootView, btnLogout,
          btnNoAppointment, constraintRoot, content, imgNoAppointment, layoutNoAppointment,
          rlToolbar, binding_switchView, binding_toolbar, txtNoAppointment, viewPagerAppointments);
    }
    // The resource name replaces the raw integer in the message, using the package:id/entry form,
    // for example ending in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
