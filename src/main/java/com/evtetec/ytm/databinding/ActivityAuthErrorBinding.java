/*
 * Wraps the activity_auth_error layout in a holder of seven typed references plus its
 * ConstraintLayout root. One of those references, toolbar, is an included layout exposed through
 * CustomActionbarBinding. inflate creates the views and hands the root to bind. bind checks the
 * ids one by one and either returns the complete holder or throws naming the first id it failed to
 * find.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityAuthErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accountImage;

  @NonNull
  public final CustomTextView btnAuthRedirect;

  @NonNull
  public final CardView content;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * This is a nested binding rather than a view; its own fields come from the included layout
   * rooted at the view with the toolbar id.
   */
  @NonNull
  public final CustomActionbarBinding toolbar;

  @NonNull
  public final CustomTextView txtAuthError;

  @NonNull
  public final CustomTextView txtAuthRedirect;

  private ActivityAuthErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountImage, @NonNull CustomTextView btnAuthRedirect,
      @NonNull CardView content, @NonNull RelativeLayout rlToolbar,
      @NonNull CustomActionbarBinding toolbar, @NonNull CustomTextView txtAuthError,
      @NonNull CustomTextView txtAuthRedirect) {
    this.rootView = rootView;
    this.accountImage = accountImage;
    this.btnAuthRedirect = btnAuthRedirect;
    this.content = content;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.txtAuthError = txtAuthError;
    this.txtAuthRedirect = txtAuthRedirect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root, for example to pass to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root matching layout params; attaching is left to the
    // addView call below. That call throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_auth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view is required: a null lookup ends the labelled block, and no holder with null fields
   * can be built.
   */
  @NonNull
  public static ActivityAuthErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_image;
      AppCompatImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.btn_auth_redirect;
      CustomTextView btnAuthRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthRedirect == null) {
        break missingId;
      }

      id = R.id.content;
      // The view with the content id must be a CardView, or the cast inside findChildViewById
      // raises ClassCastException here.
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
      // Found as a plain View and wrapped only after the null check; any exception from
      // CustomActionbarBinding.bind leaves this method as it is.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomActionbarBinding binding_toolbar = CustomActionbarBinding.bind(toolbar);

      id = R.id.txt_auth_error;
      CustomTextView txtAuthError = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthError == null) {
        break missingId;
      }

      id = R.id.txt_auth_redirect;
      CustomTextView txtAuthRedirect = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthRedirect == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new ActivityAuthErrorBinding((ConstraintLayout) rootView, accountImage,
          btnAuthRedirect, content, rlToolbar, binding_toolbar, txtAuthError, txtAuthRedirect);
    }
    // Example: with all views present except txt_auth_error, id still equals R.id.txt_auth_error
    // after the break, so the message names it and txt_auth_redirect is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
