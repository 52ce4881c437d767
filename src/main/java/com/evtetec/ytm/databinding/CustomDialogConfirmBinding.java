/*
 * Maps R.layout.custom_dialog_confirm to a rating bar, a description text, a rate button and the
 * card around them. inflate() builds the tree and passes its root to bind(). bind() finds the four
 * views by id and throws a NullPointerException naming the first missing one.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

/**
 * Holds the views of R.layout.custom_dialog_confirm, the call rating dialog. Every view is
 * required.
 */
public final class CustomDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnRateCall;

  @NonNull
  public final CardView cardContract;

  /**
   * A plain android.widget.RatingBar; its rating and step come from the layout, since bind() sets
   * none.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CustomTextView txtRateDesc;

  private CustomDialogConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnRateCall, @NonNull CardView cardContract,
      @NonNull RatingBar ratingBar, @NonNull CustomTextView txtRateDesc) {
    this.rootView = rootView;
    this.btnRateCall = btnRateCall;
    this.cardContract = cardContract;
    this.ratingBar = ratingBar;
    this.txtRateDesc = txtRateDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the dialog root rather than parent; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.btn_rate_call;
      // Lookup order is button, card, rating bar, description, so a layout lacking both the card
      // and the rating bar reports card_contract.
      CustomTextView btnRateCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRateCall == null) {
        break missingId;
      }

      id = R.id.card_contract;
      CardView cardContract = ViewBindings.findChildViewById(rootView, id);
      if (cardContract == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_rate_desc;
      CustomTextView txtRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRateDesc == null) {
        break missingId;
      }

      // Reached only after four successful lookups; the root cast throws for roots that are not a
      // RelativeLayout.
      return new CustomDialogConfirmBinding((RelativeLayout) rootView, btnRateCall, cardContract,
          ratingBar, txtRateDesc);
    }
    // id still holds the failing lookup's id, turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
