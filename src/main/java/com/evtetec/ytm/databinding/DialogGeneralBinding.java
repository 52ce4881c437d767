/*
 * Gives typed access to the views of the dialog_general layout: an OK button and the rlOk
 * container, the card, the cancel and icon images, rlRoot, and the title and message texts. The
 * two inflate methods build the layout and hand the root to bind. bind finds the eight ids in
 * order and throws on the first one absent, naming it by resource name. Otherwise it casts the
 * root to ConstraintLayout and stores every view in final fields.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final CardView cardContract;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat rlOk;

  /**
   * A RelativeLayout found by id in bind; it is a different object from the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private; bind is the only caller, so no binding exists with a missing view.
   */
  private DialogGeneralBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnOk,
      @NonNull CardView cardContract, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayoutCompat rlOk,
      @NonNull RelativeLayout rlRoot, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cardContract = cardContract;
    this.ivCancel = ivCancel;
    this.ivIcon = ivIcon;
    this.rlOk = rlOk;
    this.rlRoot = rlRoot;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached and its layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root's layout_ attributes still apply against parent;
    // attaching is the separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_ok, card_contract, iv_cancel, iv_icon, rl_ok, rl_root, tv_message,
   * tv_title; for example, a layout lacking both iv_icon and rl_root fails naming iv_icon.
   */
  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_ok;
      LinearLayoutCompat rlOk = ViewBindings.findChildViewById(rootView, id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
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

      // Reached only after all eight finds; the cast to ConstraintLayout throws ClassCastException
      // for a root of another type.
      return new DialogGeneralBinding((ConstraintLayout) rootView, btnOk, cardContract, ivCancel,
          ivIcon, rlOk, rlRoot, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
