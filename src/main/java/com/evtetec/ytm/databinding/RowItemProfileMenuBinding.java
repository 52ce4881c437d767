/*
 * Binds row_item_profile_menu to typed fields: an icon, a LinearLayout and a title text view under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves the three
 * children in order, casting the root after the second lookup, and throws a NullPointerException
 * naming the first missing ID instead of returning a partial binding.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemProfileMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llBg;

  /**
   * This is the same object as rootView; bind passes one cast view into both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvTitle;

  private RowItemProfileMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llBg,
      @NonNull ConstraintLayout root, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the parent only provides layout
    // parameters. When attachToParent is true, addView attaches the view and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_item_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemProfileMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // The order is iv_icon, ll_bg, tv_title. For example, if ll_bg is missing, id stays at
    // R.id.ll_bg, the error names it, and neither the root cast nor the title lookup runs.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both earlier
      // children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowItemProfileMenuBinding((ConstraintLayout) rootView, ivIcon, llBg, root,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
