/*
 * Gives typed access to the views of row_item_category, a CardView row with a logo image and a
 * name text. inflate creates the row and passes it to bind. bind reuses the root as cardRoot and
 * looks up three children by ID. It either returns the complete binding or throws, naming the
 * first missing ID.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class RowItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView ivCategoryLogo;

  @NonNull
  public final CustomTextView txtCategoryName;

  private RowItemCategoryBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull ImageView ivCategoryLogo,
      @NonNull CustomTextView txtCategoryName) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.contentConstraintLayout = contentConstraintLayout;
    this.ivCategoryLogo = ivCategoryLogo;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below, so the
    // returned view is always this row's root.
    View root = inflater.inflate(R.layout.row_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reported below.
    int id;
    missingId: {
      // The root must be a CardView; this cast runs first, so a root of the wrong class throws
      // ClassCastException before any ID is checked.
      CardView cardRoot = (CardView) rootView;

      // row_item_appointment also uses this ID, but each binding resolves it only beneath its own
      // root.
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_category_logo;
      ImageView ivCategoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryLogo == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      CustomTextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new RowItemCategoryBinding((CardView) rootView, cardRoot, contentConstraintLayout,
          ivCategoryLogo, txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
