/*
 * Holds typed references to the five required views of the dialog_info_message layout: the OK
 * button, the card, the cancel icon, and the message and title texts. inflate builds the layout
 * and passes its root to bind. bind checks each id in turn and throws NullPointerException with
 * the resource name of the first absent one. Otherwise it casts the root to ConstraintLayout and
 * creates the binding.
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

public final class DialogInfoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CardView cardContract;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private and called only from bind, after all five lookups have returned non-null views.
   */
  private DialogInfoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnOk, @NonNull CardView cardContract,
      @NonNull AppCompatImageView ivCancel, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardContract = cardContract;
    this.ivCancel = ivCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout; all five child fields lie
   * within its tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; false leaves the root detached,
   * though its LayoutParams are still built for parent when one is given.
   */
  @NonNull
  public static DialogInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it naming the failed view; for
      // example, a missing iv_cancel stops the checks before tv_message and tv_title.
      id = R.id.btn_ok;
      CustomTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      return new DialogInfoMessageBinding((ConstraintLayout) rootView, btnOk, cardContract, ivCancel,
          tvMessage, tvTitle);
    }
    // Converted to the resource name so the message reads like package:id/btn_ok instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
