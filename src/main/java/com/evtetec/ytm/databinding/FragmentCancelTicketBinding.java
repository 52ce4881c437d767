/*
 * Binds the fragment_cancel_ticket layout. The layout has a root ConstraintLayout holding a card,
 * a nested controls ConstraintLayout, accept and deny buttons, a cancel image, a title, two
 * message texts and a line view. inflate creates the view tree from the layout and hands its root
 * to bind. bind resolves the nine child ids in a fixed order into a single instance whose fields
 * are all non-null. A lookup that fails ends binding at once with a NullPointerException that
 * names that id. tvMessage and tvMessage2 are separate views with separate ids, each checked on
 * its own.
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

public final class FragmentCancelTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView btnAccept;

  @NonNull
  public final CustomTextView btnDeny;

  @NonNull
  public final CardView cardContract;

  @NonNull
  public final ConstraintLayout controlsContract;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvMessage2;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private constructor that bind calls only after all nine lookups have succeeded.
   */
  private FragmentCancelTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnAccept, @NonNull CustomTextView btnDeny,
      @NonNull CardView cardContract, @NonNull ConstraintLayout controlsContract,
      @NonNull AppCompatImageView ivCancel, @NonNull CustomTextView tvMessage,
      @NonNull CustomTextView tvMessage2, @NonNull CustomTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.cardContract = cardContract;
    this.controlsContract = controlsContract;
    this.ivCancel = ivCancel;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, which is a different object from controlsContract.
    return rootView;
  }

  @NonNull
  public static FragmentCancelTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back rather than the parent because attach is false. The parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_cancel_ticket, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each failed check below breaks out of this block, so the throw after it runs with the id of
    // the first view that is missing.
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

      id = R.id.controls_contract;
      // controls_contract is a ConstraintLayout found below the root, separate from the root
      // ConstraintLayout.
      ConstraintLayout controlsContract = ViewBindings.findChildViewById(rootView, id);
      if (controlsContract == null) {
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

      id = R.id.tv_message2;
      // tv_message2 is looked up separately from tv_message, so either one being absent is
      // reported under its own name.
      CustomTextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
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

      // The root cast throws ClassCastException if the layout's outermost view is not a
      // ConstraintLayout.
      return new FragmentCancelTicketBinding((ConstraintLayout) rootView, btnAccept, btnDeny,
          cardContract, controlsContract, ivCancel, tvMessage, tvMessage2, tvTitle, vLine);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.evtetec.ytm:id/tv_message2".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id reaches the message, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
