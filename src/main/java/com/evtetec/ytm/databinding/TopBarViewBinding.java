/*
 * Binds the top_bar_view layout, a ConstraintLayout holding four AppCompatImageView icons and a
 * CustomTextView title. inflate produces the views from the layout resource. bind resolves the
 * children by ID in order, stopping at the first one missing and throwing a NullPointerException
 * that carries its resource name. The root is exposed through getRoot and again as topBarView, and
 * both are the same object.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class TopBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAppLogo;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final ConstraintLayout topBarView;

  @NonNull
  public final CustomTextView tvTitle;

  private TopBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgAppLogo, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivVolume,
      @NonNull ConstraintLayout topBarView, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.imgAppLogo = imgAppLogo;
    this.imgNotification = imgNotification;
    this.ivMenu = ivMenu;
    this.ivVolume = ivVolume;
    this.topBarView = topBarView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true the code adds it to
    // parent next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.top_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      // img_app_logo is checked first, so when every child is absent the message names it.
      id = R.id.img_app_logo;
      AppCompatImageView imgAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLogo == null) {
        break missingId;
      }

      id = R.id.img_notification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      AppCompatImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-ConstraintLayout root whose four icons are present
      // throws ClassCastException here, while a root missing an icon throws the missing-ID
      // exception first.
      ConstraintLayout topBarView = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      // tv_title is checked last, so it is named in the exception only when all four icons were
      // found.
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of the same root always succeeds, since the cast above already passed.
      return new TopBarViewBinding((ConstraintLayout) rootView, imgAppLogo, imgNotification, ivMenu,
          ivVolume, topBarView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
