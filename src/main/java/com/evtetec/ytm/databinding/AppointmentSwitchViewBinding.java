/*
 * Inflates or wraps the appointment_switch_view layout, whose RelativeLayout root holds two
 * CustomTextView children. inflate creates the tree and hands its root to bind. bind finds both
 * children and builds the binding through the private constructor. If either child is absent, bind
 * throws a NullPointerException naming the absent one.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class AppointmentSwitchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvAppointmentActive;

  @NonNull
  public final CustomTextView tvAppointmentPassive;

  private AppointmentSwitchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvAppointmentActive, @NonNull CustomTextView tvAppointmentPassive) {
    this.rootView = rootView;
    this.tvAppointmentActive = tvAppointmentActive;
    this.tvAppointmentPassive = tvAppointmentPassive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does that below, so bind receives the inflated
    // root even when it ends up attached.
    View root = inflater.inflate(R.layout.appointment_switch_view, parent, false);
    if (attachToParent) {
      // Reached with a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentSwitchViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // tv_appointment_active is checked first, so when both children are absent it is the one
    // named.
    missingId: {
      id = R.id.tv_appointment_active;
      CustomTextView tvAppointmentActive = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentActive == null) {
        break missingId;
      }

      id = R.id.tv_appointment_passive;
      CustomTextView tvAppointmentPassive = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentPassive == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new AppointmentSwitchViewBinding((RelativeLayout) rootView, tvAppointmentActive,
          tvAppointmentPassive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
