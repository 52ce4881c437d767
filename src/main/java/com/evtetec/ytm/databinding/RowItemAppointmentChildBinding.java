/*
 * Holds typed references to the children of the row_item_appointment_child layout, whose root is a
 * ConstraintLayout. inflate builds a fresh row and passes its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up eight children by resource ID and reuses the
 * root as clRoot. It either returns a fully populated binding or throws, naming the first missing
 * ID.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemAppointmentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix this is a LinearLayoutCompat; the view declared as cl_bottom must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat clBottom;

  /**
   * Same object as rootView; bind fills it by casting, not by searching.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView imgAppointment;

  @NonNull
  public final LinearLayoutCompat llCancelConference;

  @NonNull
  public final LinearLayoutCompat llJoinConference;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View vLine1;

  /**
   * Private, so only bind creates instances, after it has checked every reference.
   */
  private RowItemAppointmentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clBottom, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView imgAppointment,
      @NonNull LinearLayoutCompat llCancelConference,
      @NonNull LinearLayoutCompat llJoinConference, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvName, @NonNull View vLine1) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.imgAppointment = imgAppointment;
    this.llCancelConference = llCancelConference;
    this.llJoinConference = llJoinConference;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAppointmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static RowItemAppointmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // container while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.row_item_appointment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAppointmentChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reported below.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID.
    missingId: {
      id = R.id.cl_bottom;
      LinearLayoutCompat clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // No search and no update to id: the root must itself be a ConstraintLayout, or this cast
      // throws.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img_appointment;
      AppCompatImageView imgAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgAppointment == null) {
        break missingId;
      }

      id = R.id.ll_cancel_conference;
      LinearLayoutCompat llCancelConference = ViewBindings.findChildViewById(rootView, id);
      if (llCancelConference == null) {
        break missingId;
      }

      id = R.id.ll_join_conference;
      LinearLayoutCompat llJoinConference = ViewBindings.findChildViewById(rootView, id);
      if (llJoinConference == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine1;
      // vLine1 is checked as a plain View, so only its presence matters, not its class.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new RowItemAppointmentChildBinding((ConstraintLayout) rootView, clBottom, clRoot,
          clTop, imgAppointment, llCancelConference, llJoinConference, tvDate, tvName, vLine1);
    }
    // If tv_date were absent, the checks stop there, and the message ends with its resource name
    // in package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
