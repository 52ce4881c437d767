/*
 * Keeps typed, final references to the views of the fragment_store layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind, and callers holding an already inflated root can call bind directly. bind looks up each
 * required id under the root in a fixed order, wraps the included switch_view and toolbar layouts
 * in their own binding classes, and builds the object only if every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it with ConstraintLayout as the return type, which
   * is narrower than the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout constraintChoice;

  @NonNull
  public final ImageView icCircle2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView ivCircle1;

  @NonNull
  public final ProgressBar progressStore;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Holds a binding for the included layout, not a raw View, so that layout's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final StoreSwitchViewBinding switchView;

  @NonNull
  public final CustomActionbarBinding toolbar;

  /**
   * Although the name suggests text, the field is typed as an ImageView because bind looks it up
   * under that type.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final CustomTextView tvChoicePlan;

  @NonNull
  public final CustomTextView tvPay;

  @NonNull
  public final ViewPager2 viewPagerPackages;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull View centerLine,
      @NonNull ConstraintLayout constraintChoice, @NonNull ImageView icCircle2,
      @NonNull ImageView img4, @NonNull ImageView ivCircle1, @NonNull ProgressBar progressStore,
      @NonNull RelativeLayout rlToolbar, @NonNull StoreSwitchViewBinding switchView,
      @NonNull CustomActionbarBinding toolbar, @NonNull ImageView tv1,
      @NonNull CustomTextView tvChoicePlan, @NonNull CustomTextView tvPay,
      @NonNull ViewPager2 viewPagerPackages) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.constraintChoice = constraintChoice;
    this.icCircle2 = icCircle2;
    this.img4 = img4;
    this.ivCircle1 = ivCircle1;
    this.progressStore = progressStore;
    this.rlToolbar = rlToolbar;
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvChoicePlan = tvChoicePlan;
    this.tvPay = tvPay;
    this.viewPagerPackages = viewPagerPackages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. A non-null parent here only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    // Attaching is done by hand after inflation, so root is the layout's own view in both branches
    // and is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required id it cannot find. A root that is not a
   * ConstraintLayout instead fails at the cast in the return statement.
   */
  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in this fixed order, so when several views are absent only the
      // earliest is reported. For example, with both tv_pay and view_pager_packages gone, the
      // message names tv_pay.
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.constraint_choice;
      ConstraintLayout constraintChoice = ViewBindings.findChildViewById(rootView, id);
      if (constraintChoice == null) {
        break missingId;
      }

      id = R.id.ic_circle2;
      ImageView icCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (icCircle2 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.progress_store;
      ProgressBar progressStore = ViewBindings.findChildViewById(rootView, id);
      if (progressStore == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.switch_view;
      View switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }
      // The included layout's root is passed to that layout's own bind, which resolves its
      // children. This happens before toolbar is looked up, so a failure inside it comes first.
      StoreSwitchViewBinding binding_switchView = StoreSwitchViewBinding.bind(switchView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.tv_1;
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_choice_plan;
      CustomTextView tvChoicePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoicePlan == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      CustomTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view_pager_packages;
      ViewPager2 viewPagerPackages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPackages == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null. The root is cast here
      // rather than looked up by id.
      return new FragmentStoreBinding((ConstraintLayout) rootView, centerLine, constraintChoice,
          icCircle2, img4, ivCircle1, progressStore, rlToolbar, binding_switchView,
          binding_toolbar, tv1, tvChoicePlan, tvPay, viewPagerPackages);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // package:type/entry form, for example ending in id/tv_pay, so the message names the resource
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
