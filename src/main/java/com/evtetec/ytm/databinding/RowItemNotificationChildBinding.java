/*
 * Binds row_item_notification_child, whose root is a CardView, to typed fields: two images, a
 * RelativeLayout, an inner ConstraintLayout and two text views. inflate creates the tree and
 * passes it to bind. bind resolves six children by ID in a fixed order and throws on the first one
 * that is absent, naming it by its resource name.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class RowItemNotificationChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root CardView itself, the same object that getRoot returns.
   */
  @NonNull
  public final CardView cardPackage;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView ivPackageIcon;

  @NonNull
  public final RelativeLayout rlNotify;

  /**
   * Unlike in the other row bindings, this field holds a child found under R.id.root, so it is a
   * different view from cardPackage and the card.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvBody;

  @NonNull
  public final CustomTextView tvTitle;

  private RowItemNotificationChildBinding(@NonNull CardView rootView,
      @NonNull CardView cardPackage, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView ivPackageIcon, @NonNull RelativeLayout rlNotify,
      @NonNull ConstraintLayout root, @NonNull CustomTextView tvBody,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cardPackage = cardPackage;
    this.imgArrow = imgArrow;
    this.ivPackageIcon = ivPackageIcon;
    this.rlNotify = rlNotify;
    this.root = root;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemNotificationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemNotificationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, addView attaches it
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.row_item_notification_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemNotificationChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order img_arrow, iv_package_icon, rl_notify, root, tv_body, tv_title. For
    // example, a layout without rl_notify leaves id at R.id.rl_notify, so the error names that
    // view and the last three views are never searched.
    missingId: {
      // The cast does not touch id, so a root that is not a CardView fails with ClassCastException
      // rather than the missing-view message.
      CardView cardPackage = (CardView) rootView;

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_package_icon;
      AppCompatImageView ivPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageIcon == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      // The search covers only views below the card, so the card does not satisfy this ID even
      // though it is also named root in code.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_body;
      CustomTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowItemNotificationChildBinding((CardView) rootView, cardPackage, imgArrow,
          ivPackageIcon, rlNotify, root, tvBody, tvTitle);
    }
    // getResourceName returns the full package:type/entry name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
