/*
 * Binds row_item_package, whose root is a CardView, to typed fields: an icon image, its
 * RelativeLayout, an inner ConstraintLayout and five text views. inflate creates the tree and
 * passes it to bind. bind resolves eight children in a fixed order, casting the root between
 * lookups, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemPackageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivPackageIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  /**
   * This is the root CardView itself, the same object as rootView and the value returned by
   * getRoot.
   */
  @NonNull
  public final CardView root;

  /**
   * This is a child ConstraintLayout found under R.id.row_item inside the card, not the root view.
   */
  @NonNull
  public final ConstraintLayout rowItem;

  @NonNull
  public final CustomTextView tvBeginDate;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvPackageName;

  @NonNull
  public final CustomTextView tvType;

  private RowItemPackageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivPackageIcon, @NonNull RelativeLayout rlIcon,
      @NonNull CardView root, @NonNull ConstraintLayout rowItem, @NonNull CustomTextView tvBeginDate,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvPackageName, @NonNull CustomTextView tvType) {
    this.rootView = rootView;
    this.ivPackageIcon = ivPackageIcon;
    this.rlIcon = rlIcon;
    this.root = root;
    this.rowItem = rowItem;
    this.tvBeginDate = tvBeginDate;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvPackageName = tvPackageName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout parameters. The later
    // addView runs only when attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPackageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // The order is iv_package_icon, rl_icon, row_item, tv_begin_date, tv_count, tv_date,
    // tv_package_name, tv_type. For example, a missing tv_count leaves id at R.id.tv_count at the
    // break, so the error names it and the last three lookups are skipped.
    missingId: {
      id = R.id.iv_package_icon;
      AppCompatImageView ivPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageIcon == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      // The cast runs only after the icon views are found. A root that is not a CardView then
      // throws ClassCastException, not the missing-view error.
      CardView root = (CardView) rootView;

      id = R.id.row_item;
      ConstraintLayout rowItem = ViewBindings.findChildViewById(rootView, id);
      if (rowItem == null) {
        break missingId;
      }

      id = R.id.tv_begin_date;
      CustomTextView tvBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      CustomTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new RowItemPackageBinding((CardView) rootView, ivPackageIcon, rlIcon, root, rowItem,
          tvBeginDate, tvCount, tvDate, tvPackageName, tvType);
    }
    // The message holds the resource name of whichever ID was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
