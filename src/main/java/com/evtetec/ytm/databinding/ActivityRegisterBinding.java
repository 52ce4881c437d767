/*
 * Gathers the views of the activity_register layout into one object: a CountryCodePicker, a phone
 * EditText, four AppCompatCheckBox and CustomTextView pairs, warning texts, two containers and a
 * toolbar include. The inflate overloads build the tree and end in bind. bind resolves twenty ids
 * in a fixed order, wraps the toolbar include in a CustomActionbarBinding and passes everything to
 * the private constructor. If any id is missing, bind throws before an instance exists, so a
 * returned binding always has every field set.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnLoginOtp;

  @NonNull
  public final CustomTextView btnRegister;

  /**
   * Country picker view from the com.hbb20 library, found by the same id lookup as the platform
   * widgets.
   */
  @NonNull
  public final CountryCodePicker ccpLogin;

  /**
   * One of the four agreement checkboxes. Each has a matching txt field with the same suffix, e.g.
   * checkboxPrivacyAgreement and txtPrivacyAgreement.
   */
  @NonNull
  public final AppCompatCheckBox checkboxConsentAgreement;

  @NonNull
  public final AppCompatCheckBox checkboxEnligtementAgreement;

  @NonNull
  public final AppCompatCheckBox checkboxPrivacyAgreement;

  @NonNull
  public final AppCompatCheckBox checkboxUserAgreement;

  @NonNull
  public final EditText edtGsm;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Nested binding for the toolbar include, built by CustomActionbarBinding.bind from the view
   * found under R.id.toolbar rather than stored as that raw view.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView txtConsentAgreement;

  @NonNull
  public final CustomTextView txtEnligtementAgreement;

  @NonNull
  public final CustomTextView txtHeaderRegisterCcp;

  @NonNull
  public final CustomTextView txtHello;

  @NonNull
  public final CustomTextView txtPrivacyAgreement;

  @NonNull
  public final CustomTextView txtUserAgreement;

  @NonNull
  public final TextView txtWarningMessage;

  @NonNull
  public final TextView txtWarningPhone;

  /**
   * Arguments are matched by position only, and many share a type. Swapping two CustomTextView
   * arguments here or in the call in bind would still compile but leave fields pointing at the
   * wrong views.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnLoginOtp, @NonNull CustomTextView btnRegister,
      @NonNull CountryCodePicker ccpLogin, @NonNull AppCompatCheckBox checkboxConsentAgreement,
      @NonNull AppCompatCheckBox checkboxEnligtementAgreement,
      @NonNull AppCompatCheckBox checkboxPrivacyAgreement,
      @NonNull AppCompatCheckBox checkboxUserAgreement, @NonNull EditText edtGsm,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRegister,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar,
      @NonNull CustomTextView txtConsentAgreement,
      @NonNull CustomTextView txtEnligtementAgreement,
      @NonNull CustomTextView txtHeaderRegisterCcp, @NonNull CustomTextView txtHello,
      @NonNull CustomTextView txtPrivacyAgreement, @NonNull CustomTextView txtUserAgreement,
      @NonNull TextView txtWarningMessage, @NonNull TextView txtWarningPhone) {
    this.rootView = rootView;
    this.btnLoginOtp = btnLoginOtp;
    this.btnRegister = btnRegister;
    this.ccpLogin = ccpLogin;
    this.checkboxConsentAgreement = checkboxConsentAgreement;
    this.checkboxEnligtementAgreement = checkboxEnligtementAgreement;
    this.checkboxPrivacyAgreement = checkboxPrivacyAgreement;
    this.checkboxUserAgreement = checkboxUserAgreement;
    this.edtGsm = edtGsm;
    this.llLogin = llLogin;
    this.llRegister = llRegister;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.txtConsentAgreement = txtConsentAgreement;
    this.txtEnligtementAgreement = txtEnligtementAgreement;
    this.txtHeaderRegisterCcp = txtHeaderRegisterCcp;
    this.txtHello = txtHello;
    this.txtPrivacyAgreement = txtPrivacyAgreement;
    this.txtUserAgreement = txtUserAgreement;
    this.txtWarningMessage = txtWarningMessage;
    this.txtWarningPhone = txtWarningPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the caller gets a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does that, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Set before each of the twenty lookups, so when one fails and the block is left it names the
    // view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_login_otp;
      CustomTextView btnLoginOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOtp == null) {
        break missingId;
      }

      id = R.id.btn_register;
      CustomTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case, and each field name follows its id in camelCase,
      // e.g. ccpLogin stays as is while txt_hello becomes txtHello.
      id = R.id.ccpLogin;
      CountryCodePicker ccpLogin = ViewBindings.findChildViewById(rootView, id);
      if (ccpLogin == null) {
        break missingId;
      }

      id = R.id.checkboxConsentAgreement;
      AppCompatCheckBox checkboxConsentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConsentAgreement == null) {
        break missingId;
      }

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

      id = R.id.edtGsm;
      EditText edtGsm = ViewBindings.findChildViewById(rootView, id);
      if (edtGsm == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the include is handed whole to CustomActionbarBinding.bind,
      // which resolves the toolbar's children itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txtConsentAgreement;
      CustomTextView txtConsentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtConsentAgreement == null) {
        break missingId;
      }

      id = R.id.txtEnligtementAgreement;
      CustomTextView txtEnligtementAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtEnligtementAgreement == null) {
        break missingId;
      }

      id = R.id.txt_header_register_ccp;
      CustomTextView txtHeaderRegisterCcp = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderRegisterCcp == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      CustomTextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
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

      id = R.id.txt_warning_message;
      TextView txtWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMessage == null) {
        break missingId;
      }

      id = R.id.txt_warning_phone;
      TextView txtWarningPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningPhone == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnLoginOtp, btnRegister,
          ccpLogin, checkboxConsentAgreement, checkboxEnligtementAgreement, checkboxPrivacyAgreement,
          checkboxUserAgreement, edtGsm, llLogin, llRegister, rlToolbar, binding_toolbar,
          txtConsentAgreement, txtEnligtementAgreement, txtHeaderRegisterCcp, txtHello,
          txtPrivacyAgreement, txtUserAgreement, txtWarningMessage, txtWarningPhone);
    }
    // Lookups stop at the first absent view, so with btn_login_otp missing, id is still
    // R.id.btn_login_otp and no later ids are checked before the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
