/*
 * Wraps the item_past_appointment layout, whose root is a ConstraintLayout, in typed fields for
 * one past-appointment item: two image views inside two RelativeLayouts, date, hour and
 * doctor-name texts, and a line view. The inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind. bind checks each required id in order and constructs the binding
 * only if all are present; otherwise it throws, naming the first missing id. rowItem is the root
 * itself rather than a looked-up child.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ItemPastAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAppointment;

  @NonNull
  public final AppCompatImageView imgUpload;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlUpload;

  /**
   * This is the root view, assigned by cast in bind, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final CustomTextView txtDoctorName;

  @NonNull
  public final CustomTextView txtHour;

  /**
   * A plain View with no more specific type, so only generic View methods apply to it.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so bind is the only source of instances, and each view has passed
   * its null check before it reaches the constructor.
   */
  private ItemPastAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAppointment, @NonNull AppCompatImageView imgUpload,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlUpload,
      @NonNull ConstraintLayout rowItem, @NonNull CustomTextView txtDate,
      @NonNull CustomTextView txtDoctorName, @NonNull CustomTextView txtHour, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgAppointment = imgAppointment;
    this.imgUpload = imgUpload;
    this.rlIcon = rlIcon;
    this.rlUpload = rlUpload;
    this.rowItem = rowItem;
    this.txtDate = txtDate;
    this.txtDoctorName = txtDoctorName;
    this.txtHour = txtHour;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item's own root is returned. Any given parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.item_past_appointment, parent, false);
    // The root is added here only when the caller asks for it, so a false flag leaves it detached
    // for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root, because it is cast twice below, and all eight listed ids under
   * it. Otherwise it throws.
   */
  @NonNull
  public static ItemPastAppointmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. With both img_upload and txt_hour missing, the message
      // names img_upload.
      id = R.id.img_appointment;
      AppCompatImageView imgAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgAppointment == null) {
        break missingId;
      }

      id = R.id.img_upload;
      AppCompatImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it does not touch id. A root of another type raises
      // ClassCastException here.
      ConstraintLayout rowItem = (ConstraintLayout) rootView;

      id = R.id.txt_date;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      CustomTextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      CustomTextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All views are non-null here. The root goes in twice, once as rootView and once as rowItem.
      return new ItemPastAppointmentBinding((ConstraintLayout) rootView, imgAppointment, imgUpload,
          rlIcon, rlUpload, rowItem, txtDate, txtDoctorName, txtHour, vLine);
    }
    // Converts the failed id to its package:id/entry name, for example ending in id/v_line, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
