/*
 * Gives typed access to the appointment view layout: its root and two text views. Inflating goes
 * through bind, which checks for both text views in turn and throws a NullPointerException naming
 * the first absent id. PersonViewBinding also calls bind directly on an embedded copy of this
 * layout.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class PersonAppointmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same view as rootView; bind assigns it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayoutCompat personViewPage;

  @NonNull
  public final CustomTextView tvHemengorus;

  @NonNull
  public final CustomTextView tvRandevulu;

  private PersonAppointmentViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat personViewPage, @NonNull CustomTextView tvHemengorus,
      @NonNull CustomTextView tvRandevulu) {
    this.rootView = rootView;
    this.personViewPage = personViewPage;
    this.tvHemengorus = tvHemengorus;
    this.tvRandevulu = tvRandevulu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonAppointmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, with the parent used only for layout params, so
   * a null parent with attachToParent true fails on that call.
   */
  @NonNull
  public static PersonAppointmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_appointment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonAppointmentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root of any other type raises ClassCastException here, before the text view lookups and
      // outside the missing-id message.
      LinearLayoutCompat personViewPage = (LinearLayoutCompat) rootView;

      id = R.id.tv_hemengorus;
      CustomTextView tvHemengorus = ViewBindings.findChildViewById(rootView, id);
      if (tvHemengorus == null) {
        break missingId;
      }

      id = R.id.tv_randevulu;
      CustomTextView tvRandevulu = ViewBindings.findChildViewById(rootView, id);
      if (tvRandevulu == null) {
        break missingId;
      }

      return new PersonAppointmentViewBinding((LinearLayoutCompat) rootView, personViewPage,
          tvHemengorus, tvRandevulu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
