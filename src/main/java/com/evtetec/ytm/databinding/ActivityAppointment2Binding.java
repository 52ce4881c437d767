/*
 * Collects the views of the activity_appointment2 layout into one holder whose fields are all
 * non-null. Two of its entries, toolbar and top_view, are included layouts: they are found as
 * plain views and wrapped in their own binding classes. The other entries are direct typed
 * references. Inflating ends in bind, which checks eleven ids in a fixed order and throws on the
 * first one missing. A partly built holder is never returned.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityAppointment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnAcceptClient;

  @NonNull
  public final LinearLayoutCompat llAppointmentCount;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * This is a nested binding rather than a view; its own root is the view that has the toolbar id
   * in this layout.
   */
  @NonNull
  public final TopBarViewBinding toolbar;

  /**
   * This is a nested binding built from the view that has the top_view id, so its fields reach
   * into that included layout.
   */
  @NonNull
  public final PersonPicAndNameBinding topView;

  @NonNull
  public final CustomTextView tvAppointmentCount;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvMessageTitle;

  @NonNull
  public final CustomTextView tvWaitingAppointment;

  @NonNull
  public final BottomNavigationView viewAcceptClient;

  private ActivityAppointment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnAcceptClient, @NonNull LinearLayoutCompat llAppointmentCount,
      @NonNull LinearLayoutCompat llTop, @NonNull RelativeLayout rlToolbar,
      @NonNull TopBarViewBinding toolbar, @NonNull PersonPicAndNameBinding topView,
      @NonNull CustomTextView tvAppointmentCount, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvMessageTitle, @NonNull CustomTextView tvWaitingAppointment,
      @NonNull BottomNavigationView viewAcceptClient) {
    this.rootView = rootView;
    this.btnAcceptClient = btnAcceptClient;
    this.llAppointmentCount = llAppointmentCount;
    this.llTop = llTop;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvAppointmentCount = tvAppointmentCount;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvWaitingAppointment = tvWaitingAppointment;
    this.viewAcceptClient = viewAcceptClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come only from whatever the inflater can build
    // without one, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent only supplies layout params, and attaching
    // happens separately below. A true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_appointment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order the fields are declared, so when several views are missing, only
   * the earliest one in that order is reported.
   */
  @NonNull
  public static ActivityAppointment2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_accept_client;
      CustomTextView btnAcceptClient = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptClient == null) {
        break missingId;
      }

      id = R.id.ll_appointment_count;
      LinearLayoutCompat llAppointmentCount = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentCount == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its children are reached through TopBarViewBinding. An
      // exception thrown by that class's bind passes straight out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so the nested bind is never handed a null
      // view.
      TopBarViewBinding binding_toolbar = TopBarViewBinding.bind(toolbar);

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // Runs only once top_view has been found. Any failure inside PersonPicAndNameBinding.bind
      // propagates instead of turning into the missing-id message below.
      PersonPicAndNameBinding binding_topView = PersonPicAndNameBinding.bind(topView);

      id = R.id.tv_appointment_count;
      CustomTextView tvAppointmentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      CustomTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_waiting_appointment;
      CustomTextView tvWaitingAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingAppointment == null) {
        break missingId;
      }

      id = R.id.view_accept_client;
      // findChildViewById casts the found view to the declared type, so a view with this id that
      // is not a BottomNavigationView throws ClassCastException here.
      BottomNavigationView viewAcceptClient = ViewBindings.findChildViewById(rootView, id);
      if (viewAcceptClient == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after every lookup has
      // already succeeded.
      return new ActivityAppointment2Binding((ConstraintLayout) rootView, btnAcceptClient,
          llAppointmentCount, llTop, rlToolbar, binding_toolbar, binding_topView,
          tvAppointmentCount, tvMessage, tvMessageTitle, tvWaitingAppointment, viewAcceptClient);
    }
    // For example, if every view through rl_toolbar exists but toolbar does not, id equals
    // R.id.toolbar at the break, and the message names toolbar. Neither nested binding is created
    // in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
