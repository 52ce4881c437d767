/*
 * Binds the specialist doctors list screen to typed references for its list, its toolbar container
 * and the toolbar's nested binding. Both inflate overloads end in bind, which resolves the three
 * children in order and builds the object only when all of them exist; otherwise it throws, naming
 * the first id that is missing.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class ActivitySpecialistDoctorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSpecialistDoctors;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final CustomActionbarBinding toolbar;

  private ActivitySpecialistDoctorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSpecialistDoctors, @NonNull RelativeLayout rlToolbar,
      @NonNull CustomActionbarBinding toolbar) {
    this.rootView = rootView;
    this.listSpecialistDoctors = listSpecialistDoctors;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialistDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialistDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root that bind expects, while any
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_specialist_doctors, parent, false);
    // Attaching happens only after inflation and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialistDoctorsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_specialist_doctors;
      // If the list is absent, the break leaves id set to R.id.list_specialist_doctors and the two
      // later lookups are skipped.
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
      // The toolbar's children are bound by CustomActionbarBinding; this class keeps only that
      // binding, not the raw view.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivitySpecialistDoctorsBinding((ConstraintLayout) rootView,
          listSpecialistDoctors, rlToolbar, binding_toolbar);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
