/*
 * Binds R.layout.fragment_packeges, a ConstraintLayout root holding one required RecyclerView.
 * inflate builds the tree and passes its root to bind, which resolves the list by id and throws if
 * the list is missing.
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

public final class FragmentPackegesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView listPackages;

  private FragmentPackegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull RecyclerView listPackages) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.listPackages = listPackages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the new root, not parent, goes to bind. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_packeges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackegesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before id is first set, so a root that is not a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-view message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.list_packages;
      RecyclerView listPackages = ViewBindings.findChildViewById(rootView, id);
      if (listPackages == null) {
        break missingId;
      }

      return new FragmentPackegesBinding((ConstraintLayout) rootView, constraintRoot, listPackages);
    }
    // Reached only when list_packages is absent, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
