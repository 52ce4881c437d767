/*
 * Connects the activity_pending_ticket layout to typed fields: inflate turns the layout into a
 * view tree, and bind looks up the six child views by id and hands them, with the ConstraintLayout
 * root, to the private constructor. Since the constructor is private, callers get an instance only
 * through inflate or bind and then read the views from the public final fields. bind throws a
 * NullPointerException naming the first id it cannot find, so no binding is ever built with a
 * missing view.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ActivityPendingTicketBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; it stays private and is handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnPendingCancel;

  @NonNull
  public final CustomTextView btnPendingClose;

  @NonNull
  public final ImageView ivPendingLogo;

  @NonNull
  public final ProgressBar loaderPendingTicket;

  @NonNull
  public final CustomTextView txtPendingInfo;

  @NonNull
  public final CustomTextView txtPendingInfoTitle;

  private ActivityPendingTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnPendingCancel, @NonNull CustomTextView btnPendingClose,
      @NonNull ImageView ivPendingLogo, @NonNull ProgressBar loaderPendingTicket,
      @NonNull CustomTextView txtPendingInfo, @NonNull CustomTextView txtPendingInfoTitle) {
    this.rootView = rootView;
    this.btnPendingCancel = btnPendingCancel;
    this.btnPendingClose = btnPendingClose;
    this.ivPendingLogo = ivPendingLogo;
    this.loaderPendingTicket = loaderPendingTicket;
    this.txtPendingInfo = txtPendingInfo;
    this.txtPendingInfoTitle = txtPendingInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that layout params come from it, while attaching
    // happens only through the addView below. As a result, attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pending_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingTicketBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_pending_cancel;
      // findChildViewById looks among rootView's descendants, not rootView itself, and returns
      // null when none has the id. The assignment casts the result to CustomTextView.
      CustomTextView btnPendingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingCancel == null) {
        break missingId;
      }

      id = R.id.btn_pending_close;
      CustomTextView btnPendingClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingClose == null) {
        break missingId;
      }

      id = R.id.iv_pending_logo;
      ImageView ivPendingLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingLogo == null) {
        break missingId;
      }

      id = R.id.loader_pending_ticket;
      ProgressBar loaderPendingTicket = ViewBindings.findChildViewById(rootView, id);
      if (loaderPendingTicket == null) {
        break missingId;
      }

      id = R.id.txt_pending_info;
      CustomTextView txtPendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingInfo == null) {
        break missingId;
      }

      id = R.id.txt_pending_info_title;
      CustomTextView txtPendingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingInfoTitle == null) {
        break missingId;
      }

      return new ActivityPendingTicketBinding((ConstraintLayout) rootView, btnPendingCancel,
          btnPendingClose, ivPendingLogo, loaderPendingTicket, txtPendingInfo, txtPendingInfoTitle);
    }
    // getResourceName gives a name of the form package:id/btn_pending_close, so the message names
    // the absent layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
