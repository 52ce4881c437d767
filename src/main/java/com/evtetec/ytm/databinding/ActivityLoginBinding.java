/*
 * Maps R.layout.activity_login to typed fields. inflate() builds the view tree and passes its root
 * to bind(). bind() looks up each child by id, wraps the toolbar include in its own binding and
 * builds the object. A lookup that finds nothing ends the search and throws a NullPointerException
 * naming that id. Fields are final and set once by the private constructor, so a binding always
 * refers to one inflated tree.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.hbb20.CountryCodePicker;

/**
 * Holds the views of R.layout.activity_login. The toolbar include is wrapped in
 * CustomActionbarBinding, and every view is required.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); bind() casts the view it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnLoginOtp;

  @NonNull
  public final CustomTextView btnRegister;

  @NonNull
  public final CountryCodePicker ccpLogin;

  @NonNull
  public final EditText edtGsm;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Nested binding over the included toolbar, reaching its back image and title.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnLoginOtp, @NonNull CustomTextView btnRegister,
      @NonNull CountryCodePicker ccpLogin, @NonNull EditText edtGsm,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar) {
    this.rootView = rootView;
    this.btnLoginOtp = btnLoginOtp;
    this.btnRegister = btnRegister;
    this.ccpLogin = ccpLogin;
    this.edtGsm = edtGsm;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the root get no container to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and bind() needs that
    // root; attaching is done by hand below. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.btn_login_otp;
      // Views are checked in this order, so the first missing one is the id reported: if
      // btn_register and edtGsm were both absent, the message names btn_register.
      CustomTextView btnLoginOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOtp == null) {
        break missingId;
      }

      id = R.id.btn_register;
      CustomTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ccpLogin;
      CountryCodePicker ccpLogin = ViewBindings.findChildViewById(rootView, id);
      if (ccpLogin == null) {
        break missingId;
      }

      id = R.id.edtGsm;
      EditText edtGsm = ViewBindings.findChildViewById(rootView, id);
      if (edtGsm == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // CustomActionbarBinding.bind checks the toolbar's own children and throws a
      // NullPointerException naming whichever inner id is missing.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginOtp, btnRegister, ccpLogin,
          edtGsm, rlToolbar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
