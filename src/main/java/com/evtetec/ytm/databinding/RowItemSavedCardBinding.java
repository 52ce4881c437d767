/*
 * Holds typed references to the views of the row_item_saved_card layout: the delete button, the
 * two card icons with their holders, and the card name and number text views. Callers reach these
 * views through fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind finds each required child by id, then either constructs the holder or
 * throws, naming the first id it could not find. getRoot returns the top-level ConstraintLayout,
 * which is the same object the public root field holds.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemSavedCardBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the view it receives to ConstraintLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDeleteCard;

  @NonNull
  public final AppCompatImageView imgPaymentSavedCard;

  @NonNull
  public final AppCompatImageView imgPaymentSavedCard2;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlIcon1;

  @NonNull
  public final RelativeLayout rlIcon2;

  /**
   * Same object as rootView, because bind fills both from a cast of the one view it was given.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView txtSavedCardName;

  @NonNull
  public final CustomTextView txtSavedCardNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RowItemSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDeleteCard, @NonNull AppCompatImageView imgPaymentSavedCard,
      @NonNull AppCompatImageView imgPaymentSavedCard2, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlIcon1, @NonNull RelativeLayout rlIcon2,
      @NonNull ConstraintLayout root, @NonNull CustomTextView txtSavedCardName,
      @NonNull CustomTextView txtSavedCardNumber) {
    this.rootView = rootView;
    this.btnDeleteCard = btnDeleteCard;
    this.imgPaymentSavedCard = imgPaymentSavedCard;
    this.imgPaymentSavedCard2 = imgPaymentSavedCard2;
    this.rlDelete = rlDelete;
    this.rlIcon1 = rlIcon1;
    this.rlIcon2 = rlIcon2;
    this.root = root;
    this.txtSavedCardName = txtSavedCardName;
    this.txtSavedCardNumber = txtSavedCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no layout params for the row root and attaches it
   * nowhere.
   */
  @NonNull
  public static RowItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attachToRoot false. Attaching is done by addView below, so bind receives the inflated row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.row_item_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSavedCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // failed. For example, if btn_delete_card is found but img_payment_saved_card is not, id still
    // holds R.id.img_payment_saved_card and the later lookups never run.
    missingId: {
      id = R.id.btn_delete_card;
      AppCompatImageView btnDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCard == null) {
        break missingId;
      }

      id = R.id.img_payment_saved_card;
      AppCompatImageView imgPaymentSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentSavedCard == null) {
        break missingId;
      }

      id = R.id.img_payment_saved_card2;
      AppCompatImageView imgPaymentSavedCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentSavedCard2 == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_icon1;
      RelativeLayout rlIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon1 == null) {
        break missingId;
      }

      id = R.id.rl_icon2;
      RelativeLayout rlIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon2 == null) {
        break missingId;
      }

      // root is not looked up; it is the given view itself. A missing root therefore cannot be
      // reported, and a wrong root type fails at this cast, after the six lookups above.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_saved_card_name;
      CustomTextView txtSavedCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedCardName == null) {
        break missingId;
      }

      id = R.id.txt_saved_card_number;
      CustomTextView txtSavedCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedCardNumber == null) {
        break missingId;
      }

      return new RowItemSavedCardBinding((ConstraintLayout) rootView, btnDeleteCard,
          imgPaymentSavedCard, imgPaymentSavedCard2, rlDelete, rlIcon1, rlIcon2, root,
          txtSavedCardName, txtSavedCardNumber);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
