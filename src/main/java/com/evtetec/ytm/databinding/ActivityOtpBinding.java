/*
 * Holds typed references to the views of the activity_otp layout, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its top view to bind.
 * bind finds every required child by id, wraps the toolbar child in its own nested binding, and
 * passes everything to the private constructor. A missing view stops bind with a
 * NullPointerException naming that view, so any instance that exists has every field set.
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

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnOtpConfirm;

  @NonNull
  public final CustomTextView btnOtpResend;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final EditText edt4;

  @NonNull
  public final EditText edt5;

  @NonNull
  public final EditText edt6;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Holds not a view but the binding built from the view with id toolbar, so the toolbar's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView txt2;

  @NonNull
  public final CustomTextView txtHello;

  @NonNull
  public final CustomTextView txtRemaining;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup has come back
   * non-null.
   */
  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnOtpConfirm,
      @NonNull CustomTextView btnOtpResend, @NonNull EditText edt1, @NonNull EditText edt2,
      @NonNull EditText edt3, @NonNull EditText edt4, @NonNull EditText edt5, @NonNull EditText edt6,
      @NonNull EditText edtOtp, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar,
      @NonNull CustomTextView txt2, @NonNull CustomTextView txtHello,
      @NonNull CustomTextView txtRemaining) {
    this.rootView = rootView;
    this.btnOtpConfirm = btnOtpConfirm;
    this.btnOtpResend = btnOtpResend;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edt5 = edt5;
    this.edt6 = edt6;
    this.edtOtp = edtOtp;
    this.linearLayout3 = linearLayout3;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.txt2 = txt2;
    this.txtHello = txtHello;
    this.txtRemaining = txtRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the top view gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. false stops the
    // inflater from attaching, and attaching is done by hand just below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order. If both edt3 and edt_otp are missing, id is R.id.edt3 when the
      // break runs, so edt3 is the one reported.
      id = R.id.btn_otp_confirm;
      CustomTextView btnOtpConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpConfirm == null) {
        break missingId;
      }

      id = R.id.btn_otp_resend;
      CustomTextView btnOtpResend = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpResend == null) {
        break missingId;
      }

      id = R.id.edt1;
      EditText edt1 = ViewBindings.findChildViewById(rootView, id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.edt2;
      EditText edt2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.edt3;
      EditText edt3 = ViewBindings.findChildViewById(rootView, id);
      if (edt3 == null) {
        break missingId;
      }

      id = R.id.edt4;
      EditText edt4 = ViewBindings.findChildViewById(rootView, id);
      if (edt4 == null) {
        break missingId;
      }

      id = R.id.edt5;
      EditText edt5 = ViewBindings.findChildViewById(rootView, id);
      if (edt5 == null) {
        break missingId;
      }

      id = R.id.edt6;
      EditText edt6 = ViewBindings.findChildViewById(rootView, id);
      if (edt6 == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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
      // Runs only after the toolbar view was found non-null. The constructor receives this nested
      // binding, not the raw view.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txt_2;
      CustomTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_hello;
      CustomTextView txtHello = ViewBindings.findChildViewById(rootView, id);
      if (txtHello == null) {
        break missingId;
      }

      id = R.id.txt_remaining;
      CustomTextView txtRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRemaining == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. On any other view type this
      // throws ClassCastException, even though every lookup succeeded.
      return new ActivityOtpBinding((ConstraintLayout) rootView, btnOtpConfirm, btnOtpResend, edt1,
          edt2, edt3, edt4, edt5, edt6, edtOtp, linearLayout3, rlToolbar, binding_toolbar, txt2,
          txtHello, txtRemaining);
    }
    // Reached only through a break, so id still holds the lookup that failed. The name has the
    // form package:type/entry, e.g. "com.evtetec.ytm:id/edt_otp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
