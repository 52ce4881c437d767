/*
 * Maps R.layout.custom_actionbar to its back image and title text. Screen bindings such as
 * ActivityLoginBinding pass the toolbar view they found to bind(). bind() looks up the two
 * children by id and throws a NullPointerException naming the first missing one. inflate() instead
 * builds a standalone toolbar tree and binds it.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

/**
 * Holds the views of R.layout.custom_actionbar, the toolbar that screens include with the id
 * toolbar. bind() receives that include's root.
 */
public final class CustomActionbarBinding implements ViewBinding {
  /**
   * The include's root; bind() casts it, so the custom_actionbar root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final CustomTextView txtActionbarTitle;

  private CustomActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull CustomTextView txtActionbarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtActionbarTitle = txtActionbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a toolbar not tied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the toolbar's own root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.img_back;
      // A failure here surfaces through the outer screen's bind(), naming img_back rather than
      // toolbar.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_actionbar_title;
      CustomTextView txtActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtActionbarTitle == null) {
        break missingId;
      }

      // Both children were found; wraps them with the cast root.
      return new CustomActionbarBinding((RelativeLayout) rootView, imgBack, txtActionbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
