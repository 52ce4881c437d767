/*
 * Binds the row_item_appointment_parent layout, a ConstraintLayout holding a RecyclerView and a
 * date text, to typed fields. inflate creates the row, optionally attaches it, and then defers to
 * bind. bind casts the root and finds the two children by ID, throwing if either is absent.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemAppointmentParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView and getRoot; bind fills it with a cast.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only the reference is exposed; nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvAppointmentsList;

  @NonNull
  public final CustomTextView tvAppointmentDate;

  private RowItemAppointmentParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvAppointmentsList,
      @NonNull CustomTextView tvAppointmentDate) {
    this.rootView = rootView;
    this.root = root;
    this.rvAppointmentsList = rvAppointmentsList;
    this.tvAppointmentDate = tvAppointmentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAppointmentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static RowItemAppointmentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_appointment_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAppointmentParentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reported below.
    int id;
    missingId: {
      // The cast comes before any lookup and does not touch id, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-ID error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_appointments_list;
      // If rv_appointments_list is missing, id still holds its ID when the break jumps to the
      // error below.
      RecyclerView rvAppointmentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointmentsList == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      CustomTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      return new RowItemAppointmentParentBinding((ConstraintLayout) rootView, root,
          rvAppointmentsList, tvAppointmentDate);
    }
    // Resolves the stored ID to its resource name, so the thrown message identifies the missing
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
