/*
 * Binds the row_item_vimeo layout to typed fields for its card, two image views and title text.
 * The top-level ConstraintLayout is exposed both through getRoot and through the root field.
 * inflate builds the tree and hands it to bind. bind looks up card_video, img_hour, img_video and
 * tv_title in that order and throws, naming the first absent one.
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

public final class RowItemVimeoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final AppCompatImageView imgHour;

  @NonNull
  public final AppCompatImageView imgVideo;

  /**
   * Same object as rootView; bind casts the given view once for this field and once for the
   * constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind once all four child lookups have succeeded.
   */
  private RowItemVimeoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardVideo,
      @NonNull AppCompatImageView imgHour, @NonNull AppCompatImageView imgVideo,
      @NonNull ConstraintLayout root, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.cardVideo = cardVideo;
    this.imgHour = imgHour;
    this.imgVideo = imgVideo;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The later addView attaches the row when requested
    // and lets bind receive the row root.
    View root = inflater.inflate(R.layout.row_item_vimeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemVimeoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. If card_video and img_hour are found but img_video is missing,
    // the break leaves R.id.img_video in id, and tv_title is never searched.
    missingId: {
      id = R.id.card_video;
      CardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.img_hour;
      AppCompatImageView imgHour = ViewBindings.findChildViewById(rootView, id);
      if (imgHour == null) {
        break missingId;
      }

      id = R.id.img_video;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a non-ConstraintLayout root fails here with
      // ClassCastException after the three image and card lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowItemVimeoBinding((ConstraintLayout) rootView, cardVideo, imgHour, imgVideo,
          root, tvTitle);
    }
    // The message names the resource entry of the first missing view, using the id left by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
