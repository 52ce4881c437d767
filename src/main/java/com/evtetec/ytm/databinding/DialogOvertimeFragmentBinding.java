/*
 * Gives typed access to the views of the dialog_overtime_fragment layout: the action_views
 * container, a card, two images, the Radevual row and its text, and the continue, dynamic and
 * out-of-overtime texts. The inflate methods create the layout and call bind. bind checks ten ids
 * in a fixed order and throws NullPointerException naming the first absent one. Otherwise it casts
 * the root to ConstraintLayout and fills the public final fields, which the private constructor
 * sets once.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogOvertimeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root; it is distinct from rootView even though both
   * share the same type.
   */
  @NonNull
  public final ConstraintLayout actionViews;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivHistoryToggleOff;

  @NonNull
  public final AppCompatImageView ivRadevual;

  @NonNull
  public final RelativeLayout rlViewRadevual;

  @NonNull
  public final CustomTextView tvRadevual;

  @NonNull
  public final CustomTextView txtContinue;

  @NonNull
  public final CustomTextView txtDynamicText;

  @NonNull
  public final CustomTextView txtOutOfOvertime;

  @NonNull
  public final LinearLayout viewRadevual;

  private DialogOvertimeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionViews, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivHistoryToggleOff, @NonNull AppCompatImageView ivRadevual,
      @NonNull RelativeLayout rlViewRadevual, @NonNull CustomTextView tvRadevual,
      @NonNull CustomTextView txtContinue, @NonNull CustomTextView txtDynamicText,
      @NonNull CustomTextView txtOutOfOvertime, @NonNull LinearLayout viewRadevual) {
    this.rootView = rootView;
    this.actionViews = actionViews;
    this.cardView = cardView;
    this.ivHistoryToggleOff = ivHistoryToggleOff;
    this.ivRadevual = ivRadevual;
    this.rlViewRadevual = rlViewRadevual;
    this.tvRadevual = tvRadevual;
    this.txtContinue = txtContinue;
    this.txtDynamicText = txtDynamicText;
    this.txtOutOfOvertime = txtOutOfOvertime;
    this.viewRadevual = viewRadevual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back detached and its layout_
   * attributes go unused.
   */
  @NonNull
  public static DialogOvertimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvertimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_overtime_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast, because the first absent id ends all checks; for example, with txt_continue and
   * view_radevual both absent, only txt_continue is reported.
   */
  @NonNull
  public static DialogOvertimeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if action_views is found but card_view is not, id holds R.id.card_view when
      // control leaves the block.
      id = R.id.action_views;
      ConstraintLayout actionViews = ViewBindings.findChildViewById(rootView, id);
      if (actionViews == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_history_toggle_off;
      AppCompatImageView ivHistoryToggleOff = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryToggleOff == null) {
        break missingId;
      }

      id = R.id.iv_radevual;
      AppCompatImageView ivRadevual = ViewBindings.findChildViewById(rootView, id);
      if (ivRadevual == null) {
        break missingId;
      }

      id = R.id.rl_view_radevual;
      RelativeLayout rlViewRadevual = ViewBindings.findChildViewById(rootView, id);
      if (rlViewRadevual == null) {
        break missingId;
      }

      id = R.id.tv_radevual;
      CustomTextView tvRadevual = ViewBindings.findChildViewById(rootView, id);
      if (tvRadevual == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      CustomTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_dynamic_text;
      CustomTextView txtDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (txtDynamicText == null) {
        break missingId;
      }

      id = R.id.txt_out_of_overtime;
      CustomTextView txtOutOfOvertime = ViewBindings.findChildViewById(rootView, id);
      if (txtOutOfOvertime == null) {
        break missingId;
      }

      id = R.id.view_radevual;
      LinearLayout viewRadevual = ViewBindings.findChildViewById(rootView, id);
      if (viewRadevual == null) {
        break missingId;
      }

      // The cast runs last, so a root of another type throws ClassCastException only once all ten
      // children were found.
      return new DialogOvertimeFragmentBinding((ConstraintLayout) rootView, actionViews, cardView,
          ivHistoryToggleOff, ivRadevual, rlViewRadevual, tvRadevual, txtContinue, txtDynamicText,
          txtOutOfOvertime, viewRadevual);
    }
    // getResourceName turns the failed int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
