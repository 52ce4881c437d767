/*
 * Binds row_item_package3 to typed fields: a right-side image and five text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves the six
 * children in a fixed order, casting the root after the first lookup. It returns a binding only if
 * every child exists; otherwise it throws a NullPointerException naming the first ID that was not
 * found.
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

public final class RowItemPackage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightLogo;

  /**
   * This is the same object as rootView and the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvChoicePlan;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvMonthly;

  @NonNull
  public final CustomTextView tvPackageName;

  @NonNull
  public final CustomTextView tvPrice;

  private RowItemPackage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRightLogo, @NonNull ConstraintLayout root,
      @NonNull CustomTextView tvChoicePlan, @NonNull CustomTextView tvCurrency,
      @NonNull CustomTextView tvMonthly, @NonNull CustomTextView tvPackageName,
      @NonNull CustomTextView tvPrice) {
    this.rootView = rootView;
    this.ivRightLogo = ivRightLogo;
    this.root = root;
    this.tvChoicePlan = tvChoicePlan;
    this.tvCurrency = tvCurrency;
    this.tvMonthly = tvMonthly;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPackage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemPackage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only contributes layout parameters.
    // Attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_item_package3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPackage3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // The order is iv_right_logo, tv_choice_plan, tv_currency, tv_monthly, tv_package_name,
    // tv_price. For example, a missing tv_currency leaves id at R.id.tv_currency, and the three
    // text lookups after it never run.
    missingId: {
      id = R.id.iv_right_logo;
      AppCompatImageView ivRightLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLogo == null) {
        break missingId;
      }

      // The cast leaves id at iv_right_logo's value, but a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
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
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RowItemPackage3Binding((ConstraintLayout) rootView, ivRightLogo, root,
          tvChoicePlan, tvCurrency, tvMonthly, tvPackageName, tvPrice);
    }
    // getResourceName turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
