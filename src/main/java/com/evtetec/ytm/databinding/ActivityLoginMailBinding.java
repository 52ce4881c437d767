/*
 * Maps R.layout.activity_login_mail to typed fields for the mail and password inputs, the image
 * with id img_btn_encrypt, the toolbar and the warning text. inflate() produces the tree and
 * passes its root to bind(). bind() finds each view by id in a fixed order and throws a
 * NullPointerException naming the first one not found. The constructor is private, so bind() is
 * the only way to create a binding.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

/**
 * Holds the views of R.layout.activity_login_mail. The login button has no id; the layout wires it
 * to LoginMailActivity.loginMailClicked.
 */
public final class ActivityLoginMailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtLoginMail;

  @NonNull
  public final EditText edtLoginPassword;

  @NonNull
  public final AppCompatImageView imgBtnEncrypt;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final CustomActionbarBinding toolbar;

  /**
   * Required like the others: a layout without txt_warning_message fails in bind() rather than
   * leaving this field null.
   */
  @NonNull
  public final TextView txtWarningMessage;

  private ActivityLoginMailBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtLoginMail,
      @NonNull EditText edtLoginPassword, @NonNull AppCompatImageView imgBtnEncrypt,
      @NonNull RelativeLayout rlToolbar, @NonNull CustomActionbarBinding toolbar,
      @NonNull TextView txtWarningMessage) {
    this.rootView = rootView;
    this.edtLoginMail = edtLoginMail;
    this.edtLoginPassword = edtLoginPassword;
    this.imgBtnEncrypt = imgBtnEncrypt;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.txtWarningMessage = txtWarningMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent. The root
    // is added to parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_login_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.edt_login_mail;
      // findChildViewById searches only below rootView, so the root's own id is never matched
      // here.
      EditText edtLoginMail = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginMail == null) {
        break missingId;
      }

      id = R.id.edt_login_password;
      EditText edtLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPassword == null) {
        break missingId;
      }

      id = R.id.img_btn_encrypt;
      AppCompatImageView imgBtnEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnEncrypt == null) {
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
      // The toolbar's children are checked here, before txt_warning_message, so a broken toolbar
      // is reported even when the warning text is also missing.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txt_warning_message;
      TextView txtWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginMailBinding((RelativeLayout) rootView, edtLoginMail, edtLoginPassword,
          imgBtnEncrypt, rlToolbar, binding_toolbar, txtWarningMessage);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example a name
    // ending in id/edt_login_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
