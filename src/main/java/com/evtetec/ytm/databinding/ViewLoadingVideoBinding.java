/*
 * Wraps the view_loading_video layout, whose root RelativeLayout is its only bound view. bind
 * therefore needs no child lookups, and the loading field and getRoot return the same object.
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

public final class ViewLoadingVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  private ViewLoadingVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView below, not by the inflater, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_loading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingVideoBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would pass the cast below, since casting null
    // succeeds in Java, and yield a holder with null fields; this check throws instead, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout loading = (RelativeLayout) rootView;
    return new ViewLoadingVideoBinding((RelativeLayout) rootView, loading);
  }
}
