/*
 * Binds row_item_file_user, a ConstraintLayout row with an arrow icon, a file-type icon, a
 * RelativeLayout and two text fields, to final typed fields. inflate builds the row and delegates
 * to bind, which also accepts roots inflated elsewhere. bind finds five children by resource ID
 * and reuses the root as rowItem. If any lookup fails, it throws with the name of the first
 * missing ID.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemFileUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFileType;

  @NonNull
  public final RelativeLayout rlIcon;

  /**
   * Another name for the root view, set by a cast in bind; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final CustomTextView txtDesc;

  @NonNull
  public final CustomTextView txtName;

  private RowItemFileUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivFileType,
      @NonNull RelativeLayout rlIcon, @NonNull ConstraintLayout rowItem,
      @NonNull CustomTextView txtDesc, @NonNull CustomTextView txtName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFileType = ivFileType;
    this.rlIcon = rlIcon;
    this.rowItem = rowItem;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached row, which the caller must attach.
   */
  @NonNull
  public static RowItemFileUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView.
   */
  @NonNull
  public static RowItemFileUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the row's root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.row_item_file_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFileUserBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reported below.
    int id;
    // id tracks the current lookup so the error below can name it; ivArrow is checked first.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      AppCompatImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another class throws ClassCastException,
      // not the missing-view error.
      ConstraintLayout rowItem = (ConstraintLayout) rootView;

      id = R.id.txt_desc;
      CustomTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Every argument is non-null at this point, as the NonNull annotations on the fields
      // require.
      return new RowItemFileUserBinding((ConstraintLayout) rootView, ivArrow, ivFileType, rlIcon,
          rowItem, txtDesc, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
