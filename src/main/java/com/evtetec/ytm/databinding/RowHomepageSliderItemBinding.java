/*
 * Holds typed references to the card and image of the homepage slider row, together with its
 * RelativeLayout root. The inflate overloads create the row and forward its root to bind. bind
 * requires card_root and then img_slider_pic, and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;

public final class RowHomepageSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView imgSliderPic;

  /**
   * Same object as rootView; bind obtains it by casting the root, not through an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private RowHomepageSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardRoot, @NonNull ImageView imgSliderPic,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imgSliderPic = imgSliderPic;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomepageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the row is added with addView
   * after being inflated unattached.
   */
  @NonNull
  public static RowHomepageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_homepage_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomepageSliderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.card_root;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.img_slider_pic;
      ImageView imgSliderPic = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderPic == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new RowHomepageSliderItemBinding((RelativeLayout) rootView, cardRoot, imgSliderPic,
          rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
