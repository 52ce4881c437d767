/*
 * Binds the bottom_nav_view layout: a ConstraintLayout root with four ImageView children. inflate
 * produces the tree and passes its root to bind. bind resolves the four images in a fixed order
 * and returns the binding only when all are present. Otherwise it throws a NullPointerException
 * named after the first one missing. The bottomBar field is the root itself, so bottomBar and
 * getRoot return the same object.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class BottomNavViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThunder;

  private BottomNavViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull ImageView ivGuide, @NonNull ImageView ivHome,
      @NonNull ImageView ivMore, @NonNull ImageView ivThunder) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivGuide = ivGuide;
    this.ivHome = ivHome;
    this.ivMore = ivMore;
    this.ivThunder = ivThunder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout parameters, while attaching
    // waits for addView below so the root itself goes to bind.
    View root = inflater.inflate(R.layout.bottom_nav_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // bottomBar is taken by casting the root, because findChildViewById searches only beneath
      // the root. This cast runs before any lookup, so a wrong root type throws ClassCastException
      // before any missing child could be reported.
      ConstraintLayout bottomBar = (ConstraintLayout) rootView;

      // The order is iv_guide, iv_home, iv_more, iv_thunder. If iv_home and iv_more are both
      // absent, only iv_home is named and the later lookups never run.
      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thunder;
      ImageView ivThunder = ViewBindings.findChildViewById(rootView, id);
      if (ivThunder == null) {
        break missingId;
      }

      return new BottomNavViewBinding((ConstraintLayout) rootView, bottomBar, ivGuide, ivHome,
          ivMore, ivThunder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
