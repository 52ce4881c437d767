/*
 * Binds the fragment_appointments layout. It covers a bottom navigation bar, a logout button, an
 * appointment list with a progress bar for loading more entries, and a set of views for the
 * no-appointment case: a container, an image, a text and a clickable LinearLayoutCompat. inflate
 * creates the views and passes the root to bind, and bind resolves the eight child ids one after
 * another. bind returns an instance only when every id is found, so callers can use each field
 * without a null check. Otherwise it throws NullPointerException naming the first missing id. The
 * instance keeps no state beyond these final view references.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CustomTextView btnLogout;

  @NonNull
  public final LinearLayoutCompat btnNoAppointment;

  @NonNull
  public final AppCompatImageView imgNoAppointment;

  @NonNull
  public final ConstraintLayout layoutNoAppointment;

  @NonNull
  public final RecyclerView listAppointments;

  @NonNull
  public final ProgressBar progressLoadMore;

  @NonNull
  public final TextView txtNoAppointment;

  /**
   * Each argument is stored as given, so the fields point at the live views in the inflated tree,
   * not at copies.
   */
  private FragmentAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CustomTextView btnLogout,
      @NonNull LinearLayoutCompat btnNoAppointment, @NonNull AppCompatImageView imgNoAppointment,
      @NonNull ConstraintLayout layoutNoAppointment, @NonNull RecyclerView listAppointments,
      @NonNull ProgressBar progressLoadMore, @NonNull TextView txtNoAppointment) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnLogout = btnLogout;
    this.btnNoAppointment = btnNoAppointment;
    this.imgNoAppointment = imgNoAppointment;
    this.layoutNoAppointment = layoutNoAppointment;
    this.listAppointments = listAppointments;
    this.progressLoadMore = progressLoadMore;
    this.txtNoAppointment = txtNoAppointment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root of the layout comes back here because attach is false, and bind needs that
    // root for its lookups.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true ends here in a NullPointerException,
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups follow a fixed order. If both bottom_navigation and btn_logout were absent, only
    // bottom_navigation would be named in the error.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      CustomTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_no_appointment;
      // btn_no_appointment is typed as a LinearLayoutCompat, so the view carrying this id in the
      // layout has to be of that type or a subclass.
      LinearLayoutCompat btnNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAppointment == null) {
        break missingId;
      }

      id = R.id.img_no_appointment;
      AppCompatImageView imgNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (imgNoAppointment == null) {
        break missingId;
      }

      id = R.id.layout_no_appointment;
      // The no-appointment container is a second ConstraintLayout found below the root. It is
      // distinct from the root itself.
      ConstraintLayout layoutNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAppointment == null) {
        break missingId;
      }

      id = R.id.list_appointments;
      // The RecyclerView is bound as found. An adapter and a layout manager still have to be
      // supplied by the caller.
      RecyclerView listAppointments = ViewBindings.findChildViewById(rootView, id);
      if (listAppointments == null) {
        break missingId;
      }

      id = R.id.progress_load_more;
      ProgressBar progressLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.txt_no_appointment;
      TextView txtNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppointment == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentAppointmentsBinding((ConstraintLayout) rootView, bottomNavigation,
          btnLogout, btnNoAppointment, imgNoAppointment, layoutNoAppointment, listAppointments,
          progressLoadMore, txtNoAppointment);
    }
    // With txt_no_appointment absent, for example, the message ends in
    // "com.evtetec.ytm:id/txt_no_appointment".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id as a NullPointerException with a readable resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
