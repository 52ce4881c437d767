/*
 * Holds typed references to the four text views of the activity_active_ticket layout, together
 * with its ConstraintLayout root. Both inflate methods end in bind, and bind can also be called
 * directly on a view tree that already exists. bind looks up each required child by id and either
 * builds the holder or throws an exception naming the first id it could not find. The private
 * constructor sets every reference once, so a holder always has all five views.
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

public final class ActivityActiveTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnActiveJoin;

  @NonNull
  public final CustomTextView btnActiveTerminate;

  @NonNull
  public final CustomTextView txtActiveInfo;

  @NonNull
  public final CustomTextView txtActiveInfo2;

  private ActivityActiveTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnActiveJoin, @NonNull CustomTextView btnActiveTerminate,
      @NonNull CustomTextView txtActiveInfo, @NonNull CustomTextView txtActiveInfo2) {
    this.rootView = rootView;
    this.btnActiveJoin = btnActiveJoin;
    this.btnActiveTerminate = btnActiveTerminate;
    this.txtActiveInfo = txtActiveInfo;
    this.txtActiveInfo2 = txtActiveInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes become matching
    // layout params. Passing false stops the inflater from attaching the root, so addView below
    // does that step. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_active_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_active_join;
      CustomTextView btnActiveJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveJoin == null) {
        break missingId;
      }

      id = R.id.btn_active_terminate;
      CustomTextView btnActiveTerminate = ViewBindings.findChildViewById(rootView, id);
      if (btnActiveTerminate == null) {
        break missingId;
      }

      id = R.id.txt_active_info;
      CustomTextView txtActiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveInfo == null) {
        break missingId;
      }

      id = R.id.txt_active_info2;
      CustomTextView txtActiveInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveInfo2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout,
      // even if all four children were found.
      return new ActivityActiveTicketBinding((ConstraintLayout) rootView, btnActiveJoin,
          btnActiveTerminate, txtActiveInfo, txtActiveInfo2);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // with btn_active_join present and btn_active_terminate absent, the message names
    // btn_active_terminate, and the two text lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
