/*
 * Binds the btn_view_woman layout, a ConstraintLayout root holding an image and a CustomTextView.
 * bind looks up those two children and reuses the root as viewWoman, so viewWoman and getRoot are
 * the same object. An absent child causes a NullPointerException naming it, and a root of another
 * type causes a ClassCastException.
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

public final class BtnViewWomanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWoman;

  @NonNull
  public final CustomTextView tvWoman;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout viewWoman;

  private BtnViewWomanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWoman, @NonNull CustomTextView tvWoman,
      @NonNull ConstraintLayout viewWoman) {
    this.rootView = rootView;
    this.ivWoman = ivWoman;
    this.tvWoman = tvWoman;
    this.viewWoman = viewWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnViewWomanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnViewWomanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below does any attaching, so the
    // inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.btn_view_woman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnViewWomanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_woman is checked before tv_woman, so when both are absent the message names iv_woman.
      id = R.id.iv_woman;
      AppCompatImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      CustomTextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be the missing view; only the two
      // lookups above can fail.
      ConstraintLayout viewWoman = (ConstraintLayout) rootView;

      return new BtnViewWomanBinding((ConstraintLayout) rootView, ivWoman, tvWoman, viewWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
