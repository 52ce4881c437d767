/*
 * Binds the btn_view_man layout, a ConstraintLayout root with an image and a CustomTextView
 * beneath it. bind looks up those two children and reuses the root itself as viewMan, so viewMan
 * and getRoot refer to the same object. A missing child causes a NullPointerException naming it,
 * and a root of another type causes a ClassCastException.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class BtnViewManBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMan;

  @NonNull
  public final CustomTextView tvMan;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout viewMan;

  private BtnViewManBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMan,
      @NonNull CustomTextView tvMan, @NonNull ConstraintLayout viewMan) {
    this.rootView = rootView;
    this.ivMan = ivMan;
    this.tvMan = tvMan;
    this.viewMan = viewMan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnViewManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnViewManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_view_man, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnViewManBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_man is checked before tv_man, so when both are absent the message names iv_man.
      id = R.id.iv_man;
      AppCompatImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.tv_man;
      CustomTextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      // Not looked up but taken from the root, so it can never be the missing view; only the two
      // lookups above can fail.
      ConstraintLayout viewMan = (ConstraintLayout) rootView;

      return new BtnViewManBinding((ConstraintLayout) rootView, ivMan, tvMan, viewMan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
