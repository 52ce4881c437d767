/*
 * Holds typed references to the views of the dialog_update_phone_confirm layout, which are a root
 * ConstraintLayout and seven views below it: two text buttons, a card, a cancel image, a title, a
 * message and a line view. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind called on a view tree that already exists. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent. Because of that,
 * every public field of an existing instance is non-null. All fields are final and are set only in
 * the private constructor.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class DialogUpdatePhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnAccept;

  @NonNull
  public final CustomTextView btnDeny;

  @NonNull
  public final CardView cardContract;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private DialogUpdatePhoneConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnAccept, @NonNull CustomTextView btnDeny,
      @NonNull CardView cardContract, @NonNull AppCompatImageView ivCancel,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.cardContract = cardContract;
    this.ivCancel = ivCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's outermost view, which is the view a caller adds to a window or
    // container.
    return rootView;
  }

  @NonNull
  public static DialogUpdatePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes have no container to
    // become layout params for until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs, rather
    // than the parent. A given parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.dialog_update_phone_confirm, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePhoneConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any failed lookup breaks out to the error path below with id still holding the id that
    // failed. Success returns from inside the block.
    missingId: {
      id = R.id.btn_accept;
      CustomTextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      CustomTextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.card_contract;
      CardView cardContract = ViewBindings.findChildViewById(rootView, id);
      if (cardContract == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, and any other root type throws
      // ClassCastException at this cast.
      return new DialogUpdatePhoneConfirmBinding((ConstraintLayout) rootView, btnAccept, btnDeny,
          cardContract, ivCancel, tvMessage, tvTitle, vLine);
    }
    // The name has the form package:type/entry, for example "com.evtetec.ytm:id/btn_accept".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
