/*
 * Binds the row_test layout, whose top-level view is a RelativeLayout, to typed fields for three
 * images, four text views and an inner ConstraintLayout. Here root is a child found under the id
 * root, not the top-level view, so getRoot and the root field return different objects. inflate
 * builds the tree and passes it to bind. bind checks eight ids in order and throws, naming the
 * first absent one.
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

public final class RowTestBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout returned by getRoot. It is distinct from the root field, which is a
   * ConstraintLayout inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgHour;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgVideo;

  /**
   * An inner ConstraintLayout found by the id root. Like every other child here, its absence makes
   * bind throw.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTextView tvBody;

  @NonNull
  public final CustomTextView tvHour;

  @NonNull
  public final CustomTextView tvShowAll;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so instances come only from bind once all eight lookups have succeeded.
   */
  private RowTestBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgHour,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgVideo,
      @NonNull ConstraintLayout root, @NonNull CustomTextView tvBody,
      @NonNull CustomTextView tvHour, @NonNull CustomTextView tvShowAll,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.imgHour = imgHour;
    this.imgPlay = imgPlay;
    this.imgVideo = imgVideo;
    this.root = root;
    this.tvBody = tvBody;
    this.tvHour = tvHour;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches the row when asked, so bind always
    // receives the RelativeLayout itself.
    View root = inflater.inflate(R.layout.row_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching. If tv_show_all is the first missing view, the
    // break leaves R.id.tv_show_all in id, and tv_title is not searched.
    missingId: {
      id = R.id.img_hour;
      AppCompatImageView imgHour = ViewBindings.findChildViewById(rootView, id);
      if (imgHour == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_video;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout roots of other rows, this ConstraintLayout is searched by id,
      // so a layout without an id root fails here.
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

      id = R.id.tv_hour;
      CustomTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      CustomTextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eight lookups, so a root of another type
      // surfaces as ClassCastException only when every id was found.
      return new RowTestBinding((RelativeLayout) rootView, imgHour, imgPlay, imgVideo, root, tvBody,
          tvHour, tvShowAll, tvTitle);
    }
    // The exception message carries the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
