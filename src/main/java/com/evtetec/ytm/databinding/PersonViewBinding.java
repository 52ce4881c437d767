/*
 * Combines two embedded layouts, an appointment section and a picture-and-name section, under one
 * ConstraintLayout root. bind finds each container by id and passes it to the matching nested
 * bind, bottom first and top second, then wraps the results together with the root. A missing
 * container is reported here by id. A view missing inside a container is reported by the nested
 * bind, which throws before this class continues.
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

public final class PersonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonAppointmentViewBinding bottomView;

  /**
   * Same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout personViewPage;

  @NonNull
  public final PersonPicAndNameBinding topView;

  private PersonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonAppointmentViewBinding bottomView,
      @NonNull ConstraintLayout personViewPage, @NonNull PersonPicAndNameBinding topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.personViewPage = personViewPage;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // Typed as View because it only serves as the root passed to
      // PersonAppointmentViewBinding.bind, which casts it to LinearLayoutCompat.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      PersonAppointmentViewBinding binding_bottomView = PersonAppointmentViewBinding.bind(bottomView);

      ConstraintLayout personViewPage = (ConstraintLayout) rootView;

      // Because bottom_view is checked first, a layout lacking both containers reports
      // bottom_view.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      PersonPicAndNameBinding binding_topView = PersonPicAndNameBinding.bind(topView);

      return new PersonViewBinding((ConstraintLayout) rootView, binding_bottomView, personViewPage,
          binding_topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
