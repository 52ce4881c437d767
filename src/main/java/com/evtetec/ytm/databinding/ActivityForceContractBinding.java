/*
 * Binds the activity_force_contract layout, whose root is a CoordinatorLayout: three agreement
 * checkboxes, three matching text views and a button. inflate builds the tree and passes its root
 * to bind. bind looks up the seven ids in order and returns a binding holding all of them, or
 * throws a NullPointerException with the name of the first id it could not find. Unlike the other
 * bindings here, there is no included layout, so every field is a plain view.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityForceContractBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind casts the root to that class; binding a tree whose root
   * is another class fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginOtp;

  @NonNull
  public final AppCompatCheckBox checkboxEnligtementAgreement;

  @NonNull
  public final AppCompatCheckBox checkboxPrivacyAgreement;

  @NonNull
  public final AppCompatCheckBox checkboxUserAgreement;

  @NonNull
  public final CustomTextView txtEnligtementAgreement;

  @NonNull
  public final CustomTextView txtPrivacyAgreement;

  @NonNull
  public final CustomTextView txtUserAgreement;

  /**
   * Private, so instances come only from bind, once all seven views have been found.
   */
  private ActivityForceContractBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnLoginOtp,
      @NonNull AppCompatCheckBox checkboxEnligtementAgreement,
      @NonNull AppCompatCheckBox checkboxPrivacyAgreement,
      @NonNull AppCompatCheckBox checkboxUserAgreement,
      @NonNull CustomTextView txtEnligtementAgreement,
      @NonNull CustomTextView txtPrivacyAgreement, @NonNull CustomTextView txtUserAgreement) {
    this.rootView = rootView;
    this.btnLoginOtp = btnLoginOtp;
    this.checkboxEnligtementAgreement = checkboxEnligtementAgreement;
    this.checkboxPrivacyAgreement = checkboxPrivacyAgreement;
    this.checkboxUserAgreement = checkboxUserAgreement;
    this.txtEnligtementAgreement = txtEnligtementAgreement;
    this.txtPrivacyAgreement = txtPrivacyAgreement;
    this.txtUserAgreement = txtUserAgreement;
  }

  /**
   * Narrowed to CoordinatorLayout so callers can use that layout's API on the root without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams until the caller
   * adds it to a container.
   */
  @NonNull
  public static ActivityForceContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with
   * parent.addView. The inflater is always called with attach set to false so that root, not
   * parent, goes to bind.
   */
  @NonNull
  public static ActivityForceContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_force_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only checkboxPrivacyAgreement is missing, the first two lookups succeed, id becomes
   * R.id.checkboxPrivacyAgreement, and the break skips the four lookups after it. The message then
   * names that id.
   */
  @NonNull
  public static ActivityForceContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_login_otp;
      AppCompatButton btnLoginOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOtp == null) {
        break missingId;
      }

      // A view found under this id but of another class fails with a ClassCastException at this
      // assignment, not with the missing-view message.
      id = R.id.checkboxEnligtementAgreement;
      AppCompatCheckBox checkboxEnligtementAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEnligtementAgreement == null) {
        break missingId;
      }

      id = R.id.checkboxPrivacyAgreement;
      AppCompatCheckBox checkboxPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.checkboxUserAgreement;
      AppCompatCheckBox checkboxUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUserAgreement == null) {
        break missingId;
      }

      id = R.id.txtEnligtementAgreement;
      CustomTextView txtEnligtementAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtEnligtementAgreement == null) {
        break missingId;
      }

      id = R.id.txtPrivacyAgreement;
      CustomTextView txtPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.txtUserAgreement;
      CustomTextView txtUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtUserAgreement == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups have succeeded.
      return new ActivityForceContractBinding((CoordinatorLayout) rootView, btnLoginOtp,
          checkboxEnligtementAgreement, checkboxPrivacyAgreement, checkboxUserAgreement,
          txtEnligtementAgreement, txtPrivacyAgreement, txtUserAgreement);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.evtetec.ytm:id/btn_login_otp" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that catches it learns which view
    // was absent only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
