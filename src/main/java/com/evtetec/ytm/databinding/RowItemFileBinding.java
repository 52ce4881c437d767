/*
 * Exposes the views of row_item_file, a ConstraintLayout row with a file-type icon, an upload
 * icon, an icon container and three text fields. inflate makes the row and hands its root to bind.
 * bind looks up six children by resource ID and treats the root itself as rowItem. It throws,
 * naming the first ID not found, instead of returning a partial binding.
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

public final class RowItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFileType;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final RelativeLayout rlIcon;

  /**
   * The root view under another name; bind assigns it by a cast, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final CustomTextView txtDesc;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtUploaded;

  /**
   * Private, so only bind can create a binding, and only after its null checks.
   */
  private RowItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFileType, @NonNull AppCompatImageView ivUpload,
      @NonNull RelativeLayout rlIcon, @NonNull ConstraintLayout rowItem,
      @NonNull CustomTextView txtDesc, @NonNull CustomTextView txtName,
      @NonNull CustomTextView txtUploaded) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.ivUpload = ivUpload;
    this.rlIcon = rlIcon;
    this.rowItem = rowItem;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtUploaded = txtUploaded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static RowItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the row's root itself, which bind needs,
    // while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.row_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reported below.
    int id;
    // Lookups run in the order written, and each one writes its ID into id first; if txt_desc and
    // txt_name were both missing, the error would name txt_desc.
    missingId: {
      id = R.id.iv_file_type;
      AppCompatImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id alone; it throws ClassCastException if the
      // root is not a ConstraintLayout.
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

      id = R.id.txt_uploaded;
      CustomTextView txtUploaded = ViewBindings.findChildViewById(rootView, id);
      if (txtUploaded == null) {
        break missingId;
      }

      return new RowItemFileBinding((ConstraintLayout) rootView, ivFileType, ivUpload, rlIcon,
          rowItem, txtDesc, txtName, txtUploaded);
    }
    // getResourceName turns the stored int into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
