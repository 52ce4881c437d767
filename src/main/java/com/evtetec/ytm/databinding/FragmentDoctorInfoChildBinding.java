/*
 * Binds the fragment_doctor_info_child layout, a root ConstraintLayout holding one CustomTextView,
 * and throws if that text view is missing.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentDoctorInfoChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvInfoDoctor;

  /**
   * The one child view is stored next to the root, and bind has already checked both against null.
   */
  private FragmentDoctorInfoChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvInfoDoctor) {
    this.rootView = rootView;
    this.tvInfoDoctor = tvInfoDoctor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which holds tvInfoDoctor.
    return rootView;
  }

  @NonNull
  public static FragmentDoctorInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root returns here rather than the parent because attach is false.
    View root = inflater.inflate(R.layout.fragment_doctor_info_child, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorInfoChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // With a single lookup, the only id that can be reported missing is tv_info_doctor.
    missingId: {
      id = R.id.tv_info_doctor;
      CustomTextView tvInfoDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDoctor == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDoctorInfoChildBinding((ConstraintLayout) rootView, tvInfoDoctor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in com.evtetec.ytm:id/tv_info_doctor when the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
