/*
 * Binds row_item_package2 to typed fields: two images, a RelativeLayout, six text views and a line
 * view under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks
 * ten child IDs in a fixed order, casts the root partway through, and builds the object only if
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemPackage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain ImageView, while ivRightLogo is an AppCompatImageView. The view found
   * under each ID must be assignable to its field type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final AppCompatImageView ivRightLogo;

  @NonNull
  public final RelativeLayout rlChoicePlan;

  /**
   * This is the same object as rootView; both come from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvChoicePlan;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvMonthly;

  @NonNull
  public final CustomTextView tvPackageName;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final View vLine;

  private RowItemPackage2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrice,
      @NonNull AppCompatImageView ivRightLogo, @NonNull RelativeLayout rlChoicePlan,
      @NonNull ConstraintLayout root, @NonNull CustomTextView tvChoicePlan,
      @NonNull CustomTextView tvCurrency, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvMonthly, @NonNull CustomTextView tvPackageName,
      @NonNull CustomTextView tvPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.ivRightLogo = ivRightLogo;
    this.rlChoicePlan = rlChoicePlan;
    this.root = root;
    this.tvChoicePlan = tvChoicePlan;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvMonthly = tvMonthly;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPackage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters. When attachToParent is true, addView attaches the view, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.row_item_package2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPackage2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order iv_price, iv_right_logo, rl_choice_plan, tv_choice_plan,
    // tv_currency, tv_description, tv_monthly, tv_package_name, tv_price, v_line. For example, if
    // only tv_monthly is missing, seven lookups run, id is left at R.id.tv_monthly, and the error
    // names that view.
    missingId: {
      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_right_logo;
      AppCompatImageView ivRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLogo == null) {
        break missingId;
      }

      id = R.id.rl_choice_plan;
      RelativeLayout rlChoicePlan = ViewBindings.findChildViewById(rootView, id);
      if (rlChoicePlan == null) {
        break missingId;
      }

      // The root cast comes after three lookups and leaves id unchanged. A root of the wrong type
      // is therefore reported as ClassCastException, and only after those three children were
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_choice_plan;
      CustomTextView tvChoicePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePlan == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      CustomTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      CustomTextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      CustomTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // tv_price and iv_price are separate IDs, and both must be present for binding to succeed.
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RowItemPackage2Binding((ConstraintLayout) rootView, ivPrice, ivRightLogo,
          rlChoicePlan, root, tvChoicePlan, tvCurrency, tvDescription, tvMonthly, tvPackageName,
          tvPrice, vLine);
    }
    // The message carries the full resource name of the ID that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
