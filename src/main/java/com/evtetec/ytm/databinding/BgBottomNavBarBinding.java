/*
 * Wraps the bg_bottom_nav_bar layout, exposing only its RelativeLayout root; with no child fields,
 * bind needs no lookups.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.ytm.R;

public final class BgBottomNavBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BgBottomNavBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bg_bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgBottomNavBarBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root, so the null argument is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than RelativeLayout fails here with ClassCastException.
    return new BgBottomNavBarBinding((RelativeLayout) rootView);
  }
}
