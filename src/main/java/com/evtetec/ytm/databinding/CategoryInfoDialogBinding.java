/*
 * Maps R.layout.category_info_dialog to a title, a content text inside a scroll view and card, and
 * a close button. inflate() makes the tree and calls bind(). bind() resolves the five views by id
 * in turn and stops with a NullPointerException naming the first one missing. The constructor
 * stores the views unchanged.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

/**
 * Holds the views of R.layout.category_info_dialog. Every view is required.
 */
public final class CategoryInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnClose;

  @NonNull
  public final CardView cardViewContent;

  /**
   * Scroll container with id scroll_call_agreement; bound only, with no scroll position set.
   */
  @NonNull
  public final NestedScrollView scrollCallAgreement;

  @NonNull
  public final CustomTextView tvContent;

  /**
   * bind() sets no text on either view; whatever the layout holds stays until the caller changes
   * it.
   */
  @NonNull
  public final CustomTextView tvTitle;

  private CategoryInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnClose, @NonNull CardView cardViewContent,
      @NonNull NestedScrollView scrollCallAgreement, @NonNull CustomTextView tvContent,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardViewContent = cardViewContent;
    this.scrollCallAgreement = scrollCallAgreement;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the dialog's own root. The root is added to
    // parent below only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryInfoDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.btn_close;
      // First of five checks; the order fixes which id a failure names, so btn_close is reported
      // before tv_title.
      CustomTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardViewContent;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.scroll_call_agreement;
      NestedScrollView scrollCallAgreement = ViewBindings.findChildViewById(rootView, id);
      if (scrollCallAgreement == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout throws ClassCastException for any other root type.
      return new CategoryInfoDialogBinding((RelativeLayout) rootView, btnClose, cardViewContent,
          scrollCallAgreement, tvContent, tvTitle);
    }
    // Reached only by a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
