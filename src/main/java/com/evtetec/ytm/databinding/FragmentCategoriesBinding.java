/*
 * Binds the fragment_categories layout. It exposes the root ConstraintLayout, a detail
 * LinearLayout, a RecyclerView of specialist doctors, a RelativeLayout toolbar area and a nested
 * CustomActionbarBinding for the view with id toolbar. bind first takes the root itself as
 * constraintRoot, then finds the other four views by id. The view found for toolbar is passed to
 * CustomActionbarBinding.bind, and its views are reached through that nested binding rather than
 * through fields here. An instance exists only when every lookup has succeeded.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final RecyclerView listSpecialistDoctors;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * A binding object rather than a view, so the toolbar's own views are read as toolbar's fields.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull LinearLayout detailLayout,
      @NonNull RecyclerView listSpecialistDoctors, @NonNull RelativeLayout rlToolbar,
      @NonNull CustomActionbarBinding toolbar) {
    // rootView and constraintRoot hold the same object, because bind passes the cast root for
    // both.
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.detailLayout = detailLayout;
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
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      // This call dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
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
      // Found as a plain View because it only feeds the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind receives the found toolbar view, so anything it checks is checked inside
      // this view and not the whole layout.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      // constraintRoot and the cast rootView are the same object.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, constraintRoot,
          detailLayout, listSpecialistDoctors, rlToolbar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first id not found, for example one ending in
    // com.evtetec.ytm:id/rl_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
