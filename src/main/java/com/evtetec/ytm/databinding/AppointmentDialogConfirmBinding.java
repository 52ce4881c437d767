/*
 * Inflates or wraps the appointment_dialog_confirm layout and exposes its root ConstraintLayout
 * and eight views beneath it as final fields. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so a binding exists only after every child has been
 * found. A missing child stops binding with a NullPointerException that names its resource. A root
 * of any other type fails the cast with a ClassCastException.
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

public final class AppointmentDialogConfirmBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; every public field below is found among its
   * descendants.
   */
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
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Declared as a plain View, so a view of any class with the v_line2 ID satisfies the lookup.
   */
  @NonNull
  public final View vLine2;

  private AppointmentDialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnAccept, @NonNull CustomTextView btnDeny,
      @NonNull CardView cardContract, @NonNull AppCompatImageView ivCancel,
      @NonNull CustomTextView tvDesc, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.cardContract = cardContract;
    this.ivCancel = ivCancel;
    this.tvDesc = tvDesc;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so the caller
    // sizes it wherever it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is done separately below, because inflating with attach set to true would return the parent
    // rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.appointment_dialog_confirm, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentDialogConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block's last statement returns, so the code after it runs only after a break, and id
    // then holds the ID whose lookup failed. For example, if btn_accept is found but btn_deny is
    // not, id equals R.id.btn_deny and the message names btn_deny.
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

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // At this point all eight children are non-null. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AppointmentDialogConfirmBinding((ConstraintLayout) rootView, btnAccept, btnDeny,
          cardContract, ivCancel, tvDesc, tvMessage, tvTitle, vLine2);
    }
    // This gives the full resource name, for example "com.evtetec.ytm:id/btn_accept", rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
