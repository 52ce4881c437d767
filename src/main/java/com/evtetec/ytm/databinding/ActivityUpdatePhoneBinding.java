/*
 * Binds the phone update screen to typed references for its country code picker, phone input
 * field, action text, header text, login container and toolbar. Callers inflate through either
 * overload or pass an existing tree to bind, and every path ends in bind. bind resolves seven
 * children in a fixed order, wraps the toolbar in its own nested binding, and builds the object
 * only after every check passes. A missing child stops the sequence and throws with that child's
 * resource name.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

/**
 * All fields are final and non-null once construction succeeds, because the private constructor is
 * reached only from the success path of bind.
 */
public final class ActivityUpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnLoginOtp;

  @NonNull
  public final CountryCodePicker ccpLogin;

  @NonNull
  public final EditText edtGsm;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Holds the nested toolbar binding, not a view, so toolbar children are reached through it.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView txtHeaderLoginCcp;

  private ActivityUpdatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnLoginOtp, @NonNull CountryCodePicker ccpLogin,
      @NonNull EditText edtGsm, @NonNull LinearLayout llLogin, @NonNull RelativeLayout rlToolbar,
      @NonNull CustomActionbarBinding toolbar, @NonNull CustomTextView txtHeaderLoginCcp) {
    this.rootView = rootView;
    this.btnLoginOtp = btnLoginOtp;
    this.ccpLogin = ccpLogin;
    this.edtGsm = edtGsm;
    this.llLogin = llLogin;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.txtHeaderLoginCcp = txtHeaderLoginCcp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root; attaching, if requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_update_phone, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block is left by break at the first null lookup; otherwise the return inside it ends the
    // method.
    missingId: {
      id = R.id.btn_login_otp;
      // A view found under this id but of another class throws ClassCastException on assignment
      // instead of reaching the null check.
      CustomTextView btnLoginOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOtp == null) {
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

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View so the nested binding can resolve its typed children itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist; an exception from the nested bind
      // propagates to the caller.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      // Checked after the toolbar, so if both the toolbar and this header were missing, the
      // message would name only the toolbar.
      id = R.id.txt_header_login_ccp;
      CustomTextView txtHeaderLoginCcp = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderLoginCcp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityUpdatePhoneBinding((ConstraintLayout) rootView, btnLoginOtp, ccpLogin,
          edtGsm, llLogin, rlToolbar, binding_toolbar, txtHeaderLoginCcp);
    }
    // id still holds the first id that failed, because every check breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
