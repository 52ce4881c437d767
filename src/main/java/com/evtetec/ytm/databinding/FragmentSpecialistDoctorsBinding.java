/*
 * Holds typed references to the views of the fragment_specialist_doctors layout: a list, an info
 * bar with its icon, a title, an empty-state text, a toolbar container and an included action bar.
 * inflate builds the tree from that resource and passes its root to bind. bind casts the root,
 * finds seven children in a fixed order, wraps the toolbar view in CustomActionbarBinding and then
 * calls the private constructor. The first missing child makes bind throw a NullPointerException
 * naming its id, so a returned binding has no null fields.
 */
package com.evtetec.ytm.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentSpecialistDoctorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RelativeLayout infoBar;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RecyclerView listSpecialistDoctors;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final TextView txtNoAppointment;

  private FragmentSpecialistDoctorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull RelativeLayout infoBar,
      @NonNull AppCompatImageView ivInfo, @NonNull RecyclerView listSpecialistDoctors,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar,
      @NonNull CustomTextView tvTitle, @NonNull TextView txtNoAppointment) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.infoBar = infoBar;
    this.ivInfo = ivInfo;
    this.listSpecialistDoctors = listSpecialistDoctors;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtNoAppointment = txtNoAppointment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialistDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialistDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned. A requested attach is done by
    // addView, which throws a NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_specialist_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static FragmentSpecialistDoctorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast precedes every lookup, so a wrong root type throws ClassCastException before any
      // id is checked. id is still unassigned here, which compiles because no break can occur
      // before the next assignment.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.info_bar;
      // This is the first lookup, so if info_bar is missing it is reported even when later views
      // are missing as well.
      RelativeLayout infoBar = ViewBindings.findChildViewById(rootView, id);
      if (infoBar == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.list_specialist_doctors;
      RecyclerView listSpecialistDoctors = ViewBindings.findChildViewById(rootView, id);
      if (listSpecialistDoctors == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before tv_title and txt_no_appointment are checked, and discarded if either of them
      // is missing.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_appointment;
      TextView txtNoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAppointment == null) {
        break missingId;
      }

      return new FragmentSpecialistDoctorsBinding((ConstraintLayout) rootView, constraintRoot,
          infoBar, ivInfo, listSpecialistDoctors, rlToolbar, binding_toolbar, tvTitle,
          txtNoAppointment);
    }
    // For a missing info bar, id is R.id.info_bar, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
