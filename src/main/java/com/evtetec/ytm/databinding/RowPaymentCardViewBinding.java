/*
 * Holds typed references to the views of the row_payment_card_view layout: a pay control, two card
 * icons with their RelativeLayout holders, and the card name and number text views. Both inflate
 * overloads build the tree and pass it to bind. bind finds each child by id in a fixed order, then
 * either constructs the holder or throws, naming the first missing id. getRoot returns the
 * top-level ConstraintLayout, the same object the root field holds.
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

public final class RowPaymentCardViewBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind requires the given view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomTextView, so the view under btn_pay_card must be that type or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView btnPayCard;

  /**
   * The ids img_payment_saved_card, img_payment_saved_card2, rl_icon1 and rl_icon2 are also looked
   * up by RowItemSavedCardBinding. Each class searches only under the root it is given, so the two
   * rows do not pick up each other's views.
   */
  @NonNull
  public final AppCompatImageView imgPaymentSavedCard;

  @NonNull
  public final AppCompatImageView imgPaymentSavedCard2;

  @NonNull
  public final RelativeLayout rlIcon1;

  @NonNull
  public final RelativeLayout rlIcon2;

  /**
   * Same object as rootView; bind fills it from a cast of the given root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView txtPaymentSavedCardName;

  @NonNull
  public final CustomTextView txtPaymentSavedCardNumber;

  /**
   * Private, so instances come only from bind after every required view was found.
   */
  private RowPaymentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnPayCard, @NonNull AppCompatImageView imgPaymentSavedCard,
      @NonNull AppCompatImageView imgPaymentSavedCard2, @NonNull RelativeLayout rlIcon1,
      @NonNull RelativeLayout rlIcon2, @NonNull ConstraintLayout root,
      @NonNull CustomTextView txtPaymentSavedCardName,
      @NonNull CustomTextView txtPaymentSavedCardNumber) {
    this.rootView = rootView;
    this.btnPayCard = btnPayCard;
    this.imgPaymentSavedCard = imgPaymentSavedCard;
    this.imgPaymentSavedCard2 = imgPaymentSavedCard2;
    this.rlIcon1 = rlIcon1;
    this.rlIcon2 = rlIcon2;
    this.root = root;
    this.txtPaymentSavedCardName = txtPaymentSavedCardName;
    this.txtPaymentSavedCardNumber = txtPaymentSavedCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attachToRoot false. When attaching is
    // requested, addView does it, so bind gets the row root rather than the parent.
    View root = inflater.inflate(R.layout.row_payment_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first. For example, if rl_icon2 is missing, the break leaves
    // R.id.rl_icon2 in id, and the root cast and the two text lookups are skipped.
    missingId: {
      id = R.id.btn_pay_card;
      CustomTextView btnPayCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCard == null) {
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

      // A root of another type fails at this cast with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txt_payment_saved_card_name;
      CustomTextView txtPaymentSavedCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSavedCardName == null) {
        break missingId;
      }

      id = R.id.txt_payment_saved_card_number;
      CustomTextView txtPaymentSavedCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSavedCardNumber == null) {
        break missingId;
      }

      return new RowPaymentCardViewBinding((ConstraintLayout) rootView, btnPayCard,
          imgPaymentSavedCard, imgPaymentSavedCard2, rlIcon1, rlIcon2, root,
          txtPaymentSavedCardName, txtPaymentSavedCardNumber);
    }
    // getResourceName turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
