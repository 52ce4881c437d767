/*
 * Holds the two CustomTextView children of the store_switch_view layout, tv_hemengorusme and
 * tv_randevulugorusme, under a RelativeLayout root. inflate turns the layout resource into views,
 * and bind resolves the children by ID in a fixed order. When both are absent, the exception names
 * tv_hemengorusme, the first one checked.
 */
package com.evtetec.ytm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;

public final class StoreSwitchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvHemengorusme;

  @NonNull
  public final CustomTextView tvRandevulugorusme;

  private StoreSwitchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvHemengorusme, @NonNull CustomTextView tvRandevulugorusme) {
    this.rootView = rootView;
    this.tvHemengorusme = tvHemengorusme;
    this.tvRandevulugorusme = tvRandevulugorusme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters. It receives the view through addView when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.store_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSwitchViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource ID for the exception below.
    int id;
    missingId: {
      id = R.id.tv_hemengorusme;
      CustomTextView tvHemengorusme = ViewBindings.findChildViewById(rootView, id);
      if (tvHemengorusme == null) {
        break missingId;
      }

      id = R.id.tv_randevulugorusme;
      CustomTextView tvRandevulugorusme = ViewBindings.findChildViewById(rootView, id);
      if (tvRandevulugorusme == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of the wrong type is reported only after
      // both children were found.
      return new StoreSwitchViewBinding((RelativeLayout) rootView, tvHemengorusme,
          tvRandevulugorusme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
