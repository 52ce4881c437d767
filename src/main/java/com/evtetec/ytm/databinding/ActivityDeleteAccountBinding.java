/*
 * Binds the activity_delete_account layout: a cancel text button, a delete-account text button, a
 * CardView holding the content, and a toolbar container with an included action bar. inflate
 * creates the view tree and hands its root to bind. bind resolves the five ids in order, then
 * either returns a binding with every reference set or throws a NullPointerException that names
 * the first id not found under the root.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnDeleteAccount;

  @NonNull
  public final CardView content;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Nested binding built from the view under R.id.toolbar, so the action bar's own views are
   * reached through it.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnCancel, @NonNull CustomTextView btnDeleteAccount,
      @NonNull CardView content, @NonNull RelativeLayout rlToolbar,
      @NonNull CustomActionbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.content = content;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on parent
   * otherwise. The method returns a binding for the inflated layout, never for parent.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null breaks out with id still set to that view's id. For
   * example, if only content is missing, btn_cancel and btn_delete_account are found, id becomes
   * R.id.content, and the two remaining lookups are skipped.
   */
  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      CustomTextView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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
      // Runs only after its view was found. An exception from CustomActionbarBinding.bind
      // propagates unchanged.
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      // The cast to ConstraintLayout happens after all lookups, so a wrong root class fails with a
      // ClassCastException, not with the missing-view message.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, btnCancel,
          btnDeleteAccount, content, rlToolbar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
