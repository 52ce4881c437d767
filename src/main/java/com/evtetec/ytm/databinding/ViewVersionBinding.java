/*
 * Holds the two CustomTextView children of the view_version layout, tv_delete_account and
 * tv_version_name, under a LinearLayout root. inflate creates the views and bind looks up both by
 * ID in that order. The first one absent is named in a NullPointerException, so if both are
 * missing the message names tv_delete_account.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class ViewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvDeleteAccount;

  @NonNull
  public final CustomTextView tvVersionName;

  private ViewVersionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvDeleteAccount, @NonNull CustomTextView tvVersionName) {
    this.rootView = rootView;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment happens through addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVersionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.tv_delete_account;
      CustomTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      CustomTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing child is
      // always reported ahead of a wrong root type.
      return new ViewVersionBinding((LinearLayout) rootView, tvDeleteAccount, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
