/*
 * Exposes the switch_view layout as eight typed fields: an available and an unavailable side, each
 * with an ImageView, a RelativeLayout, a background View and a CustomTextView. inflate builds the
 * view tree, and bind checks every child by ID in declaration order, building the holder only when
 * all eight are present. If several are missing, the exception names the first in that order. For
 * example, with rl_available and tv_un_available both absent, the message reports rl_available,
 * because its check runs and breaks out first.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class SwitchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivUnAvailable;

  @NonNull
  public final RelativeLayout rlAvailable;

  @NonNull
  public final View rlAvailableBg;

  @NonNull
  public final RelativeLayout rlUnAvailable;

  @NonNull
  public final View rlUnAvailableBg;

  @NonNull
  public final CustomTextView tvAvailable;

  @NonNull
  public final CustomTextView tvUnAvailable;

  private SwitchViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvailable,
      @NonNull ImageView ivUnAvailable, @NonNull RelativeLayout rlAvailable,
      @NonNull View rlAvailableBg, @NonNull RelativeLayout rlUnAvailable,
      @NonNull View rlUnAvailableBg, @NonNull CustomTextView tvAvailable,
      @NonNull CustomTextView tvUnAvailable) {
    this.rootView = rootView;
    this.ivAvailable = ivAvailable;
    this.ivUnAvailable = ivUnAvailable;
    this.rlAvailable = rlAvailable;
    this.rlAvailableBg = rlAvailableBg;
    this.rlUnAvailable = rlUnAvailable;
    this.rlUnAvailableBg = rlUnAvailableBg;
    this.tvAvailable = tvAvailable;
    this.tvUnAvailable = tvUnAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so a null parent is
    // allowed only when it is false.
    View root = inflater.inflate(R.layout.switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.iv_available;
      ImageView ivAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailable == null) {
        break missingId;
      }

      id = R.id.iv_un_available;
      ImageView ivUnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivUnAvailable == null) {
        break missingId;
      }

      id = R.id.rl_available;
      RelativeLayout rlAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailable == null) {
        break missingId;
      }

      id = R.id.rl_available_bg;
      // This ID is typed as a plain View, so any view class in the layout satisfies it; only its
      // presence is checked.
      View rlAvailableBg = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailableBg == null) {
        break missingId;
      }

      id = R.id.rl_un_available;
      RelativeLayout rlUnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlUnAvailable == null) {
        break missingId;
      }

      id = R.id.rl_un_available_bg;
      // As with the other background, any View subclass satisfies this lookup.
      View rlUnAvailableBg = ViewBindings.findChildViewById(rootView, id);
      if (rlUnAvailableBg == null) {
        break missingId;
      }

      id = R.id.tv_available;
      CustomTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_un_available;
      CustomTextView tvUnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAvailable == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups, so a missing child
      // is reported before a wrong root type.
      return new SwitchViewBinding((RelativeLayout) rootView, ivAvailable, ivUnAvailable, rlAvailable,
          rlAvailableBg, rlUnAvailable, rlUnAvailableBg, tvAvailable, tvUnAvailable);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
